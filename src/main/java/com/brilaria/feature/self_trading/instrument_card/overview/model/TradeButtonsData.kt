/*
 * Holds sell and buy prices as doubles plus an integer scale for the trade buttons.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.model

data class TradeButtonsData(
    val sellPrice: Double,
    val buyPrice: Double,
    val scale: Int,
)
