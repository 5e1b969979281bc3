/*
 * Holds listed orders, a more-items flag, and balances defaulting to 0.0.
 */
package com.brilaria.core.domain.orders.model

data class OrdersHistoryReport(
    var isHasMoreItems: Boolean,
    var orders: List<OrderInfo>,
    var beginBalance: Double = 0.0,
    var endBalance: Double = 0.0,
)
