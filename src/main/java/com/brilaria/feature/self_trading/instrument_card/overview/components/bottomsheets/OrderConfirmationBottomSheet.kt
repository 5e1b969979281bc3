/*
 * Shows a bottom sheet that asks the user to confirm opening an order, built only from the values
 * in InstrumentViewModelUiState. The public entry point wraps the sheet chrome, and private
 * composables draw each section. Data flows one way, from uiState down into the title, amount
 * rows, one-click switch and buttons. User actions flow back up through the lambdas. The file
 * keeps no state of its own: the switch position and the confirm button's loading spinner both
 * change only when the caller supplies a new uiState.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.instrument_card.overview.components.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexSwitch
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeButtonType
import com.brilaria.feature.self_trading.instrument_card.overview.model.isLoading
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentViewModelUiState

@Composable
fun OrderConfirmationBottomSheet(
    sheetState: SheetState,
    uiState: InstrumentViewModelUiState,
    onOneClickStateChange: (Boolean) -> Unit,
    onConfirm: () -> Unit,
    onHide: () -> Unit,
) {
    // Both a drag or outside-tap dismissal and the Cancel button go to onHide, so the caller
    // handles every way of closing in one place. Only onConfirm leads to a different path.
    ForexBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onHide,
        showDragHandle = true,
        content = {
            OrderConfirmationBottomSheetContent(
                state = uiState,
                onOneClickStateChange = onOneClickStateChange,
                onConfirm = onConfirm,
                onCancel = onHide
            )
        })
}

@Composable
private fun OrderConfirmationBottomSheetContent(
    modifier: Modifier = Modifier,
    state: InstrumentViewModelUiState,
    onOneClickStateChange: (Boolean) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(
        modifier = modifier
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge's colours and label come entirely from currentTradeType, so the badge
            // always matches the direction of the order being confirmed.
            DirectionTypeIndicator(
                type = state.currentTradeType
            )

            Spacer(modifier = Modifier.width(12.dp))

            // A null instrument or a null formatted price becomes an empty string instead of
            // failing. The title still renders, but with a gap where that value would be.
            OrderDetailsTitle(
                amount = state.orderAmountString,
                instrumentName = state.instrument?.strippedName.orEmpty(),
                price = state.formattedCurrentPrice.orEmpty()
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Both rows share one rounded card. investmentAmount is a UiText that must be resolved
        // with asString() inside composition, while availableFundsAmount is already a String and
        // is passed as is.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = forexColors.secondarySurface,
                    shape = RoundedCornerShape(20.dp)
                )
                .padding(
                    vertical = 2.dp,
                    horizontal = 16.dp
                )
        ) {
            AmountRow(
                modifier = Modifier,
                label = stringResource(com.brilaria.designsystem.R.string.instrument_investment_required_title),
                value = state.investmentAmount.asString()
            )

            AmountRow(
                modifier = Modifier,
                label = stringResource(com.brilaria.designsystem.R.string.instrument_available_funds_title),
                value = state.availableFundsAmount
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The switch is fully controlled. checked is read from state.isOneClickEnabled, and a tap
        // only calls onOneClickStateChange, so the switch stays in place until the caller updates
        // the state.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = forexColors.secondarySurface,
                    shape = RoundedCornerShape(20.dp)
                )
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(
                        com.brilaria.designsystem.R.string.instrument_order_opening_confirmation_one_click_trading_title
                    ),
                    style = forexTypography.subtitle2Medium14.copy(
                        color = forexColors.primaryOnLight
                    )
                )

                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = stringResource(
                        com.brilaria.designsystem.R.string.instrument_order_opening_confirmation_one_click_trading_description
                    ),
                    style = forexTypography.caption2Regular12.copy(
                        color = forexColors.secondaryOnLight
                    )
                )
            }

            Spacer(modifier = Modifier.width(12.dp))

            ForexSwitch(
                checked = state.isOneClickEnabled,
                onCheckedChange = onOneClickStateChange
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Each button has weight 1F, so after the 12dp spacer the two buttons split the remaining
        // width equally, whatever their label lengths.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            ForexButton(
                modifier = Modifier.weight(1F),
                text = UiText.StringResource(resId = com.brilaria.designsystem.R.string.general_cancel),
                variant = ColorVariant.SECONDARY,
                onClick = onCancel
            )

            Spacer(modifier = Modifier.width(12.dp))

            // The spinner shows only when requestOrderResult is non-null and reports isLoading. A
            // null result counts as not loading, so the button is idle before any request is made.
            ForexButton(
                modifier = Modifier.weight(1F),
                text = UiText.StringResource(resId = com.brilaria.designsystem.R.string.general_confirm),
                loading = state.requestOrderResult?.isLoading == true,
                onClick = onConfirm
            )
        }
    }
}

/**
 * Joins amount, instrument name, a localized connector word and price, with single spaces between
 * them. For example, amount "100", name "EURUSD" and price "1.0850" give "100 EURUSD", then the
 * connector, then "1.0850". An empty name leaves two spaces side by side.
 */
@Composable
private fun OrderDetailsTitle(
    amount: String,
    instrumentName: String,
    price: String
) {
    val title = buildAnnotatedString {
        append(amount)
        append(" ")
        append(instrumentName)
        append(" ")
        // stringResource is composable, and it can be called here only because
        // buildAnnotatedString is an inline function that runs this lambda directly inside the
        // composable scope.
        append(stringResource(id = com.brilaria.designsystem.R.string.instrument_order_opening_confirmation_at))
        append(" ")
        append(price)
    }

    Text(
        text = title,
        style = forexTypography.title3SemiBold16.copy(
            color = forexColors.primaryOnLight
        )
    )
}

/**
 * Draws a rounded pill: the fill comes from backgroundColor(), and a faint border uses textColor()
 * at 10% alpha. The padding is applied after the background and border, so it sits inside them and
 * enlarges the pill around the text.
 */
@Composable
private fun DirectionTypeIndicator(
    modifier: Modifier = Modifier,
    type: TradeButtonType,
) {
    Text(
        modifier = modifier
            .background(
                color = type.backgroundColor(),
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 0.5.dp,
                color = type.textColor().copy(alpha = 0.1F),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(
                horizontal = 12.dp,
                vertical = 6.dp
            ),
        text = type.getTitle().asString(),
        style = forexTypography.caption2Medium12.copy(color = type.textColor())
    )
}

/**
 * Puts the label at the start and the value at the end. The 12dp spacer keeps a minimum gap when
 * the two texts are long. Top alignment keeps both texts level at their first line if either one
 * wraps.
 */
@Composable
private fun AmountRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            style = forexTypography.body1Regular14.copy(color = forexColors.secondaryOnLight)
        )

        Spacer(modifier = Modifier.width(12.dp))

        Text(
            text = value,
            style = forexTypography.buttonLargeMedium14.copy(color = forexColors.primaryOnLight),
        )
    }
}
