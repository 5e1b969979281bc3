/*
 * Draws one order-list row, chosen by index, with a card that matches the row's OrderItem kind: a
 * shimmer placeholder while loading, an open-order card with trade actions, or a closed-order
 * card. The list and all click callbacks are fixed when the class is built. Each call then renders
 * just the row at the given index. Open cards receive the callbacks unchanged, while closed-card
 * callbacks are adapted per row.
 */
package com.brilaria.feature.orders.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.orders.model.ClosedOrderItem
import com.brilaria.core.domain.orders.model.FormattedOrderItem
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.feature.orders.model.OrderItem

internal class OrderListItemContent(
    private val orders: List<OrderItem>,
    private val orderType: OrderType,
    private val onTakeProfit: (FormattedOrderItem) -> Unit,
    private val onStopLoss: (FormattedOrderItem) -> Unit,
    private val onTradeIf: (FormattedOrderItem) -> Unit,
    private val onClose: (FormattedOrderItem) -> Unit,
    private val onCancel: (FormattedOrderItem) -> Unit,
    private val onPartialClose: (FormattedOrderItem) -> Unit,
    private val onOpenOrderHeaderClicked: (String) -> Unit,
    private val onSwapInfoClicked: () -> Unit,
    private val onCopyClosedOrderId: (ClosedOrderItem) -> Unit,
    private val onShareClosedOrder: (ClosedOrderItem) -> Unit,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // index must lie in 0 until orders.size, or the list access throws
        // IndexOutOfBoundsException, so the caller's item count must not exceed orders.size.
        val item = orders[index]
        // Every branch pads 8dp below its card so rows are spaced evenly. Closed cards take
        // no-argument handlers, so the copy and share callbacks are wrapped in lambdas that
        // capture this row's order. Open cards get the FormattedOrderItem callbacks directly.
        when (item) {
            is OrderItem.OrderPlaceholderItem -> OrderShimmerCard(
                modifier = Modifier.padding(bottom = 8.dp),
            )
            is OrderItem.OrderLoadedItem -> OpenOrderCard(
                modifier = Modifier.padding(bottom = 8.dp),
                orderItem = item.order,
                orderType = orderType,
                onTakeProfitClicked = onTakeProfit,
                onStopLossClicked = onStopLoss,
                onTradeIfClicked = onTradeIf,
                onOrderClosePosition = onClose,
                onOrderCancel = onCancel,
                onOrderPartialClose = onPartialClose,
                onOrderHeaderClicked = onOpenOrderHeaderClicked,
            )
            is OrderItem.OrderClosedItem -> ClosedOrderCard(
                modifier = Modifier.padding(bottom = 8.dp),
                order = item.order,
                onSwapIconClicked = onSwapInfoClicked,
                onOrderIdCopy = { onCopyClosedOrderId(item.order) },
                onShareClicked = { onShareClosedOrder(item.order) },
            )
        }
    }
}
