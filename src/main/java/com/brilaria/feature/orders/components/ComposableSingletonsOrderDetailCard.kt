/*
 * Keeps one composable lambda that renders OrderDetailCard for an open order, with fixed text
 * values and a profit/loss built by ProfitLossResult.empty("Value"). The object property lets
 * every caller share the same lambda instance.
 */
package com.brilaria.feature.orders.components

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.orders.model.OrderType

object ComposableSingletonsOrderDetailCardKt {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1 =
        @Composable {
            OrderDetailCard(
                profitLoss = ProfitLossResult.empty("Value"),
                investmentAmount = "100.0",
                amount = "150 - 300",
                openCurrentPrice = "0.03",
                commission = "0.27",
                swap = "Fixed spread",
                spread = "",
                openTime = "25/02/2025, 14.41.28",
                orderId = "123894368",
                orderType = OrderType.OPEN_ORDER,
            )
        }
}
