/*
 * Holds one composable lambda, created once on this singleton object, that renders ClosedOrderCard
 * with the empty ClosedOrderItem.
 */
package com.brilaria.feature.orders.components

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.orders.model.ClosedOrderItem

/** Singleton lambdas for ClosedOrderCard */
internal object ComposableSingletonsClosedOrderCard {
    val lambda1  = @Composable {
        ClosedOrderCard(
            order = ClosedOrderItem.empty(),
        )
    }
}
