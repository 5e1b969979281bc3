/*
 * Decoded order-history page with kotlinx.serialization; both balances fall back to 0.0 when
 * missing from the input.
 */
package com.brilaria.core.network.model.order

import kotlinx.serialization.Serializable

@Serializable
data class OrdersHistoryReportResponse(
    var hasMoreItems: Boolean,
    var mOrders: ArrayList<OrderInfoResponse>,
    var beginBalance: Double = 0.0,
    var endBalance: Double = 0.0,
)
