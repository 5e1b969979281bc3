/*
 * Carries the order id and symbol needed to request closing an order.
 */
package com.brilaria.core.domain.orders.model

data class CloseOrderParams(
    val orderId: String,
    val orderSymbol: String,
)
