/*
 * Mutable record of an id, a price defaulting to 0.0, and an amount.
 */
package com.brilaria.core.domain.trade

data class TradeResult(
    var mId: String,
    var mPrice: Double = 0.0,
    var mAmount: Double
)
