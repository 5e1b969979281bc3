/*
 * Keeps one composable lambda rendering OrderDetailsInputsCard for a pending order. Take-profit
 * and stop-loss are both built by ProfitLossResult.empty("Set"), the trade-if text is empty and
 * the trading break flag is off.
 */
package com.brilaria.feature.orders.components

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.orders.model.OrderType

object ComposableSingletonsOrderDetailsInputsCardKt {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1 =
        @Composable {
            OrderDetailsInputsCard(
                takeProfit = ProfitLossResult.empty("Set"),
                stopLoss = ProfitLossResult.empty("Set"),
                tradeIf = "",
                isTradingBreakActive = false,
                orderType = OrderType.PENDING_ORDER,
            )
        }
}
