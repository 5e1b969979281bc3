/*
 * Draws a rounded buy or sell trade button that shows either a loading indicator or two centered
 * lines of text: an action title and a value passed in by the caller. The button type chooses both
 * the title strings and the color set, and isConfirmation chooses between confirmation titles and
 * order-opening titles. While loading, the button keeps its enabled look but does not pass clicks
 * on.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.components.trade

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexLoadingIndicator
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun TradeButton(
    modifier: Modifier = Modifier,
    value: UiText,
    onClick: () -> Unit = {},
    height: Int = 56,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    isConfirmation: Boolean = false,
    buttonType: TradeButtonType,
) {
    // Indicator size is the button height minus 32 dp, for example 56 gives 24 dp. Because
    // remember has no keys, the size is computed once, and a later change of height keeps the
    // first value.
    val progressSize = remember { (height - 32).dp }

    // Only enabled switches to the disabled colors. Loading changes the content but not the
    // colors.
    Button(
        // Clicks are ignored while loading
        onClick = { if (!isLoading) onClick() },
        modifier = modifier.height(height.dp),
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        colors = buttonColors(buttonType),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // The indicator takes the place of both text lines, so the value is hidden while loading.
        if (isLoading) {
            ForexLoadingIndicator(
                modifier = Modifier.size(progressSize),
                color = ForexTheme.colors.primaryOnDark
            )
        } else {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = buttonText(buttonType, isConfirmation).asString(),
                    style = ForexTheme.typography.buttonLargeMedium14,
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(4.dp))

                Text(
                    text = value.asString(),
                    style = ForexTheme.typography.buttonLargeMedium14,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Maps the type and isConfirmation to one string resource. For example, a buy type with
 * isConfirmation true gives instrument_buy_confirmation_title. Any type where isBuy() is false
 * falls through to the sell strings.
 */
@Composable
private fun buttonText(type: TradeButtonType, isConfirmation: Boolean): UiText.StringResource {
    return UiText.StringResource(
        if (type.isBuy()) {
            when (isConfirmation) {
                true -> R.string.instrument_buy_confirmation_title
                else -> R.string.instrument_order_opening_confirmation_buy
            }
        } else {
            when (isConfirmation) {
                true -> R.string.instrument_sell_confirmation_title
                else -> R.string.instrument_order_opening_confirmation_sell
            }
        }
    )
}

/**
 * Follows the same isBuy() split as buttonText, so the title and the color always agree for a
 * given type.
 */
@Composable
private fun buttonColors(type: TradeButtonType) =
    if (type.isBuy()) buyButtonColors() else sellButtonColors()

/**
 * Disabled content keeps primaryOnDark, so only the container color changes when the button is
 * disabled.
 */
@Composable
private fun sellButtonColors(): ButtonColors {
    return ButtonDefaults.buttonColors(
        containerColor = ForexTheme.colors.dangerousPrimaryButtonDefault,
        contentColor = ForexTheme.colors.primaryOnDark,
        disabledContainerColor = ForexTheme.colors.dangerousPrimaryButtonDisabled,
        disabledContentColor = ForexTheme.colors.primaryOnDark,
    )
}

@Composable
private fun buyButtonColors(): ButtonColors {
    return ButtonDefaults.buttonColors(
        containerColor = ForexTheme.colors.successButtonDefault,
        contentColor = ForexTheme.colors.primaryOnDark,
        disabledContainerColor = ForexTheme.colors.successButtonDisabled,
        disabledContentColor = ForexTheme.colors.primaryOnDark
    )
}


/**
 * Previews a buy button at the default 56 dp height, enabled and not loading.
 */
@Composable
@Preview()
private fun TradeButtonPreview() {
    ForexTheme {
            TradeButton(
                buttonType = TradeButtonType.BUY,
                value = UiText.DynamicString("Сумма: 0.01 EUR"),
            )
    }
}
