/*
 * Pairs an order count with the name of its instrument.
 */
package com.brilaria.feature.self_trading.shared_data.components.instruments.model

data class CloseOrderData(
    val orderCount: Int,
    val instrumentName: String
)
