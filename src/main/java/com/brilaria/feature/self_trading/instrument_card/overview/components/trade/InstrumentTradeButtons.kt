/*
 * Renders the trade area of an instrument card: an optional tradability notice sits above a row
 * holding a sell button and a buy button. InstrumentTradeButtons works out one shared enabled flag
 * and a loading flag for each side from the pending order result and the tradability. It then
 * picks the notice composable that matches the tradability subtype. Taps go back to the caller
 * through onTradeClick as a TradeButtonType. Nothing is remembered here, so every recomposition
 * derives all values again from the parameters.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.components.trade

import com.brilaria.designsystem.asUiText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.instruments.model.InstrumentTradability
import com.brilaria.core.util.extension.conditional
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.designsystem.UiText
import com.brilaria.feature.self_trading.instrument_card.overview.model.RequestOrderResult

@Composable
internal fun InstrumentTradeButtons(
    modifier: Modifier = Modifier,
    buyValue: UiText,
    sellValue: UiText,
    result: RequestOrderResult?,
    tradability: InstrumentTradability,
    onTradeClick: (TradeButtonType) -> Unit,
) {
    // Only the two loading variants count as in flight. Any other result, including null, leaves
    // the buttons free to be enabled.
    val inLoading = result == RequestOrderResult.BuyLoading || result == RequestOrderResult.SellLoading
    val allow = tradability is InstrumentTradability.Allowed
    // Both buttons share this flag. A pending sell therefore also blocks buy, and any tradability
    // other than Allowed (Break, CloseOnly or Disabled) blocks both buttons.
    val enabled = !inLoading && allow
    // The spinner shows only on the side whose request is pending. For example, SellLoading gives
    // a spinner on sell while both buttons stay disabled.
    val isSellLoading = result is RequestOrderResult.SellLoading
    val isBuyLoading = result is RequestOrderResult.BuyLoading

    Column {
        Box(
            modifier = Modifier.conditional(!allow) {
                padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                )
            },
            contentAlignment = Alignment.TopStart,
        ) {
            // Each non-allowed subtype maps to its own notice layout, and Allowed renders nothing.
            when (tradability) {
                is InstrumentTradability.Break -> TradingBreakInfo(breakInfo = tradability)
                is InstrumentTradability.CloseOnly -> TradingCloseOnly(only = tradability)
                is InstrumentTradability.Disabled -> TradingDisabledInfo(disabled = tradability)
                is InstrumentTradability.Allowed -> Unit
            }
        }

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Sell comes first and buy second. Equal weights split the row width evenly once the
            // 8dp spacer is taken out.
            TradeButton(
                modifier = Modifier.weight(1f),
                value = sellValue,
                onClick = { onTradeClick(TradeButtonType.SELL) },
                enabled = enabled,
                isLoading = isSellLoading,
                buttonType = TradeButtonType.SELL,
            )

            Spacer(modifier = Modifier.width(8.dp))

            TradeButton(
                modifier = Modifier.weight(1f),
                value = buyValue,
                onClick = { onTradeClick(TradeButtonType.BUY) },
                enabled = enabled,
                isLoading = isBuyLoading,
                buttonType = TradeButtonType.BUY,
            )
        }
    }

}

@Composable
internal fun TradingBreakInfo(modifier: Modifier = Modifier, breakInfo: InstrumentTradability.Break) {
    Column(modifier) {
        // The title uses the danger colour, and the message sits 4dp below it in the primary
        // colour.
        Text(
            text = breakInfo.title.asString(),
            style = forexTypography.subtitle2Medium14.copy(
                color = forexColors.dangerousPrimaryButtonDefault,
            ),
        )
        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = breakInfo.message.asString(),
            style = forexTypography.body1Regular14.copy(
                color = forexColors.primaryOnLight,
            ),
        )
    }
}

@Composable
internal fun TradingDisabledInfo(modifier: Modifier = Modifier, disabled: InstrumentTradability.Disabled) {
    // Disabled shows only its message, styled like a Break title.
    Text(
        text = disabled.message.asString(),
        modifier = modifier,
        style = forexTypography.subtitle2Medium14.copy(
            color = forexColors.dangerousPrimaryButtonDefault,
        ),
    )
}

@Composable
internal fun TradingCloseOnly(only: InstrumentTradability.CloseOnly) {
    Text(
        text = buildAnnotatedString {
            withStyle(
                forexTypography.body1Medium14.copy(color = forexColors.dangerousPrimaryButtonDefault).toSpanStyle(),
            ) {
                append(only.title.asString())
            }
            append(" ")
            withStyle(
                forexTypography.body1Regular14.copy(color = forexColors.primaryOnLight).toSpanStyle(),
            ) {
                append(only.message.asString())
            }
        },
    )
}

@PreviewLightDark
@Composable
private fun TradingBreakInfoPreview() {
    ForexTheme {
        // The literal texts are wrapped with asUiText so the notice can be previewed without
        // string resources.
        TradingBreakInfo(
            breakInfo = InstrumentTradability.Break(
                title = "This instrument is in maintenance break".asUiText(),
                message = "It will be available for trading after 5:30 PM (UTC+3)".asUiText(),
                remainingTime = "",
            ),
        )
    }
}

@PreviewLightDark
@Composable
private fun TradingDisabledInfoPreview() {
    ForexTheme {
        TradingDisabledInfo(
            disabled = InstrumentTradability.Disabled(message = UiText.StringResource(com.brilaria.designsystem.R.string.overview_temporarily_unavailable)),
        )
    }
}

@PreviewLightDark
@Composable
private fun TradingCloseOnlyPreview() {
    ForexTheme {
        TradingCloseOnly(
            only = InstrumentTradability.CloseOnly(
                title = "This instrument is in maintenance break".asUiText(),
                message = "It will be available for trading after 5:30 PM (UTC+3)".asUiText(),
            ),
        )
    }
}
