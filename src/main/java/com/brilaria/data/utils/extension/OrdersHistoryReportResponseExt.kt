/*
 * Converts an order history report, renaming hasMoreItems to isHasMoreItems and mOrders to orders,
 * mapping each order through its toModel and copying both balances directly.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.orders.model.OrdersHistoryReport
import com.brilaria.core.network.model.order.OrdersHistoryReportResponse

fun OrdersHistoryReportResponse.toModel(): OrdersHistoryReport {
    return OrdersHistoryReport(
        isHasMoreItems = this.hasMoreItems,
        orders = this.mOrders.map { it.toModel() },
        beginBalance = this.beginBalance,
        endBalance = this.endBalance
    )
}
