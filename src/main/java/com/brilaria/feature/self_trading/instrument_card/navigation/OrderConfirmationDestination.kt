/*
 * Kotlinx-serializable navigation destination that carries an instrument name and the chosen trade
 * button type.
 */
package com.brilaria.feature.self_trading.instrument_card.navigation

import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeButtonType
import kotlinx.serialization.Serializable

@Serializable
data class OrderConfirmationDestination(
    val instrumentName: String,
    val tradeType: TradeButtonType,
)
