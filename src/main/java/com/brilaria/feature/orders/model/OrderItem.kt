/*
 * Sealed row models for order lists: a placeholder with only an Int id, a loaded row wrapping a
 * FormattedOrderItem, or a closed row wrapping a ClosedOrderItem. Companion extensions map whole
 * domain lists into matching row lists, one row per element and in order.
 */
package com.brilaria.feature.orders.model

import com.brilaria.core.domain.orders.model.ClosedOrderItem
import com.brilaria.core.domain.orders.model.FormattedOrderItem

sealed class OrderItem {
    data class OrderPlaceholderItem(val id: Int) : OrderItem()
    data class OrderLoadedItem(
        val order: FormattedOrderItem,
    ) : OrderItem() {
        companion object {
            /**
             * Wraps the domain's empty FormattedOrderItem, so the row is still a loaded item, not
             * a placeholder.
             */
            fun empty() = OrderLoadedItem(FormattedOrderItem.Companion.empty())
        }
    }
    data class OrderClosedItem(val order: ClosedOrderItem) : OrderItem()

    companion object {
        private fun FormattedOrderItem.toOrderLoadedItem() = OrderLoadedItem(this)
        fun List<FormattedOrderItem>.toOrderLoadedItemList(): List<OrderLoadedItem> =
            map { it.toOrderLoadedItem() }

        private fun ClosedOrderItem.toOrderClosedItem() = OrderClosedItem(this)
        fun List<ClosedOrderItem>.toOrderClosedItemList(): List<OrderClosedItem> =
            map { it.toOrderClosedItem() }
    }
}
