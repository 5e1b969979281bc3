/*
 * Serializable trade statistics for one instrument: a count, trade and profitable fractions, and
 * average profit and loss.
 */
package com.brilaria.core.network.model.leader

import kotlinx.serialization.Serializable

@Serializable
data class TradedInstrumentEntity(
    val instrument: String,
    val count: Int,
    val tradesFraction: Float,
    val averageProfit: Float,
    val averageLoss: Float,
    val profitableFraction: Float
)
