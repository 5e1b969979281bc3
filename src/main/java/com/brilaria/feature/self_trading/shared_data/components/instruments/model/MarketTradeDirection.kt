/*
 * Lists the buy and sell directions, each with a localized string-resource title for display.
 */
package com.brilaria.feature.self_trading.shared_data.components.instruments.model

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

enum class MarketTradeDirection(val title: UiText) {
    BUY(UiText.StringResource(R.string.order_buy)),
    SELL(UiText.StringResource(R.string.order_sell)),
}
