/*
 * Serializable trade result holding an identifier, an amount and a price that defaults to zero.
 */
package com.brilaria.core.network.model.trade

import kotlinx.serialization.Serializable

@Serializable
data class TradeResultResponse(
    var mId: String,
    var mPrice: Double = 0.0,
    var mAmount: Double
)
