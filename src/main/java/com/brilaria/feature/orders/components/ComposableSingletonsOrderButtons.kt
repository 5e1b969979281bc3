/*
 * Holds three composable lambdas that render OrderButtons for an open order with isLoading false,
 * varying only hidePartialClose.
 */
package com.brilaria.feature.orders.components

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.orders.model.OrderType

/** Singleton lambdas for OrderButtons */
internal object ComposableSingletonsOrderButtons {
    val lambda1  = @Composable {
        OrderButtons(
            orderType = OrderType.OPEN_ORDER,
            hidePartialClose = false,
            isLoading = false,
        )
    }
    /**
     * This is the only lambda here with hidePartialClose true.
     */
    val lambda2  = @Composable {
        OrderButtons(
            orderType = OrderType.OPEN_ORDER,
            hidePartialClose = true,
            isLoading = false,
        )
    }
    /**
     * Passes the same arguments as lambda1: OPEN_ORDER, hidePartialClose false and isLoading
     * false.
     */
    val lambda3  = @Composable {
        OrderButtons(
            orderType = OrderType.OPEN_ORDER,
            hidePartialClose = false,
            isLoading = false,
        )
    }
}
