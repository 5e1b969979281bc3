/*
 * Bundles the order id, amount and symbol for a partial close.
 */
package com.brilaria.core.domain.orders.model

data class PartiallyCloseParams(
    val id: String,
    val amount: Double,
    val orderSymbol: String,
)
