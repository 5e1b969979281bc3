package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.core.domain.orders.model.OrderInfo

/**
 * **UpdateOrdersReference** - Flow collector block that delegates to
 * [TradingChartController.updateOrders].
 *
 * ## Purpose:
 * Collects order lists and passes them to the controller.
 */
internal class UpdateOrdersReference(
    private val receiver: TradingChartController,
) {
    /**
     * Every collected list, including an empty one, reaches the controller unchanged.
     */
    suspend operator fun invoke(orders: List<OrderInfo>) {
        receiver.updateOrders(orders)
    }
}
