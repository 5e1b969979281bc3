/*
 * Holds one page of closed order items plus a flag telling whether more remain.
 */
package com.brilaria.core.domain.orders.model

data class ClosedOrders(
    val orders: List<ClosedOrderItem>,
    val hasMore: Boolean
)
