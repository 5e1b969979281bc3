/*
 * Renders an order list's empty-state placeholder. Its icon, title and description come from the
 * given OrderType, so each order category shows its own message while the list has no rows.
 */
package com.brilaria.feature.orders.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.designsystem.component.ForexEmptyState

internal class OrderListEmptyState(private val orderType: OrderType) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
    ) {
        ForexEmptyState(
            iconRes = orderType.emptyStateImage,
            titleEmptyState = orderType.emptyStateTitle,
            descriptionEmptyState = orderType.emptyStateDescription,
        )
    }
}
