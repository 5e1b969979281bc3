package com.brilaria.feature.orders.components

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.orders.model.OrderType

object ComposableSingletonsOrderDetailsInputsCardKt {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1 =
        @Composable {
            // Both results start from ProfitLossResult.empty("Set"), with leverage empty and not
            // exceeded, for a pending order.
            OrderDetailsInputsCard(
                margin = ProfitLossResult.empty("Set"),
                contractValue = ProfitLossResult.empty("Set"),
                leverage = "",
                leverageExceeded = false,
                currentState = OrderType.PENDING_ORDER,
            )
        }
}
