/*
 * Plain holder of per-instrument trade statistics. Both icon fields are optional and default to
 * null.
 */
package com.brilaria.core.domain.leaders.model

data class TradedInstrument(
    val name: String,
    val count: Int,
    val tradesFraction: Float,
    val averageProfit: Float,
    val averageLoss: Float,
    val profitableFraction: Float,
    val firstIcon: Int? = null,
    val secondIcon: Int? = null,
)
