package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.core.domain.orders.model.OrderInfo

/**
 * **OrdersPassthrough** - Flow combine block that passes orders through unchanged.
 *
 * ## Purpose:
 * The boolean value only triggers a new emission; the orders are returned as they are.
 */
internal class OrdersPassthrough {
    /**
     * The flag's value never changes the result; each combine emission returns the same orders
     * list.
     */
    suspend operator fun invoke(orders: List<OrderInfo>, isSame: Boolean): List<OrderInfo> = orders
}
