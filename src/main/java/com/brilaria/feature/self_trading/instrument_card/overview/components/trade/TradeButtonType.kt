/*
 * Maps each trade side to a direction code, theme colours and a confirmation title, so UI code can
 * style and label a buy or sell button from one value.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.components.trade

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.forexColors

enum class TradeButtonType {
    BUY,
    SELL;

    fun isBuy(): Boolean {
        return this == BUY
    }

    /**
     * Encodes BUY as 0 and SELL as 1; the when is exhaustive, so adding a side fails to compile
     * until it gets a code.
     */
    fun getTradeDirection(): Int {
        return when (this) {
            BUY -> 0
            SELL -> 1
        }
    }

    /**
     * Marked composable, so the colour helpers can only be called during composition.
     */
    @Composable
    fun backgroundColor(): Color {
        return when (this) {
            BUY -> forexColors.greenBackground
            SELL -> forexColors.redBackground
        }
    }

    @Composable
    fun textColor(): Color {
        return when (this) {
            BUY -> forexColors.successButtonDefault
            SELL -> forexColors.dangerousPrimaryButtonDefault
        }
    }

    fun getTitle(): UiText {
        return when (this) {
            BUY -> UiText.StringResource(
                R.string.instrument_order_opening_confirmation_buy
            )

            SELL -> UiText.StringResource(
                R.string.instrument_order_opening_confirmation_sell
            )

        }
    }

}
