/*
 * Lays out the trade amount area: a stepper input for the order amount, then a row with the
 * investment and available-funds figures, each above a caption. Typing and step presses go
 * straight to the caller's callbacks. No state is kept here, so every figure shown is the string
 * the caller passes in. When the balance is insufficient, the available-funds caption is replaced
 * by a warning.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.components.trade

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.input.ForexStepInputField
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

/**
 * Emits the input, the spacer and the row directly, with no wrapping container, so the caller's
 * layout decides how they stack.
 */
@Composable
fun TradeAmountSection(
    orderAmountString: String,
    investmentAmount: String,
    availableFundsAmount: String,
    isSufficientBalance: Boolean,
    onValueChange: (String) -> Unit,
    onStepChange: (Boolean) -> Unit,
) {
    // Modifier order matters: the outer padding spaces the field from its surroundings, the
    // background is drawn next, and the inner padding insets the field inside the rounded surface.
    ForexStepInputField(
        modifier = Modifier
            .padding(16.dp)
            .background(forexColors.primarySurface, RoundedCornerShape(20.dp))
            .padding(8.dp),
        value = orderAmountString,
        color = forexColors.secondarySurface,
        onValueChange = onValueChange,
        onStepChange = onStepChange,
    )
    Spacer(modifier = Modifier.height(12.dp))
    // SpaceBetween pins the investment figure to the left edge and available funds to the right.
    // Top alignment keeps both values level even if their captions differ in height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        AmountValueWithDescription(
            value = investmentAmount,
            description = stringResource(R.string.instrument_investment),
        )
        AmountValueWithDescription(
            value = availableFundsAmount,
            description = stringResource(R.string.instrument_available),
            warning = if (!isSufficientBalance) {
                stringResource(R.string.instrument_insufficient_balance_alert_title)
            } else {
                null
            },
            horizontalAlignment = Alignment.End,
        )
    }
}

/**
 * Stacks a value over a smaller caption. No caller here overrides verticalArrangement, so it stays
 * Center.
 */
@Composable
private fun AmountValueWithDescription(
    value: String,
    description: String,
    warning: String? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    Column(
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        Text(
            text = value,
            style = forexTypography.buttonLargeMedium14.copy(
                color = forexColors.primaryOnLight,
            ),
        )
        Spacer(modifier = Modifier.height(2.dp))
        // A warning, when present, replaces the description and is shown in the danger colour
        Text(
            text = warning ?: description,
            style = forexTypography.caption2Regular12.copy(
                color = if (warning == null) {
                    forexColors.secondaryOnLight
                } else {
                    forexColors.dangerousPrimaryButtonDefault
                },
            ),
        )
    }
}
