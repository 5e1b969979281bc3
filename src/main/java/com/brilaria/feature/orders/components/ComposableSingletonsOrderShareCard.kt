/*
 * Keeps one composable lambda that renders OrderShareCard for ETH/USDT with a POSITIVE result
 * state. The result, current price and open price are passed as already formatted strings.
 */
package com.brilaria.feature.orders.components

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.balance.model.PlState

object ComposableSingletonsOrderShareCardKt {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1 =
        @Composable {
            OrderShareCard(
                instrumentName = "ETH/USDT",
                result = "+256",
                resultState = PlState.POSITIVE,
                currentPrice = "1,49953",
                openPrice = "1,49675",
            )
        }
}
