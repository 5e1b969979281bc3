package com.brilaria.feature.orders.components

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.orders.model.OrderType

object ComposableSingletonsOrderDetailCardKt {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1 =
        @Composable {
            // Every input is a preformatted string, so the card gets display text rather than
            // numbers; profitLoss starts from an empty result.
            OrderDetailCard(
                profitLoss = ProfitLossResult.empty("Value"),
                hours = "",
                priceBid = "100.0",
                orderQuantity = "150 - 300",
                assetVolume = "0.03",
                stopLossThreshold = "0.27",
                takeProfitThreshold = "Fixed spread",
                orderTime = "25/02/2025, 14.41.28",
                orderNumber = "123894368",
                currentState = OrderType.OPEN_ORDER,
            )
        }
}
