/*
 * Shows the order tabs as a horizontal pager with one page per OrderType. Each page's list is
 * chosen by matching the page index against the enum ordinals. Every callback and both
 * closed-order paging flags pass straight through to OrderListContent, so the pager keeps no state
 * of its own beyond pagerState.
 */
package com.brilaria.feature.orders.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import com.brilaria.core.domain.orders.model.ClosedOrderItem
import com.brilaria.core.domain.orders.model.FormattedOrderItem
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.feature.orders.model.OrderItem

@Composable
internal fun OrdersTabPagerContent(
    pagerState: PagerState,
    openOrderList: List<OrderItem>,
    pendingOrderList: List<OrderItem>,
    closedOrderList: List<OrderItem>,
    canLoadMoreClosedOrders: Boolean,
    closedOrderLoading: Boolean,
    onTakeProfitClicked: (FormattedOrderItem) -> Unit,
    onStopLossClicked: (FormattedOrderItem) -> Unit,
    onTradeIfClicked: (FormattedOrderItem) -> Unit,
    onOrderClose: (FormattedOrderItem) -> Unit,
    onOrderCancel: (FormattedOrderItem) -> Unit,
    onOrderPartialClose: (FormattedOrderItem) -> Unit,
    loadClosedOrderList: () -> Unit,
    onCopyClosedOrderId: (ClosedOrderItem) -> Unit,
    onSwapInfoClicked: () -> Unit,
    onOrderHeaderClicked: (String) -> Unit,
    onShareClicked: (ClosedOrderItem) -> Unit,
) {
    // The page count comes from pagerState and must not exceed OrderType.entries.size, because
    // each page index is also used to look up OrderType.entries below.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize()
    ) { page ->
        // Each page is keyed by its index, one page per OrderType
        key(page) {
            // Both closed-order flags go to every page, not only the closed tab, and
            // loadClosedOrderList is handed on under the name onLoadMoreClosedOrder.
            OrderListContent(
              ordersList = when(page){
                  // Page order follows the enum's declaration order: if PENDING_ORDER has ordinal
                  // 1, page 1 gets pendingOrderList, so reordering OrderType moves lists between
                  // tabs. A page index that matches none of the three ordinals gets an empty list.
                  OrderType.OPEN_ORDER.ordinal -> openOrderList
                  OrderType.PENDING_ORDER.ordinal -> pendingOrderList
                  OrderType.CLOSED_ORDER.ordinal -> closedOrderList
                  else -> emptyList()
              },
                orderType = OrderType.entries[page],
                canLoadMoreClosedOrders = canLoadMoreClosedOrders,
                closedOrderLoading = closedOrderLoading,
                onTakeProfitClicked = onTakeProfitClicked,
                onStopLossClicked = onStopLossClicked,
                onTradeIfClicked = onTradeIfClicked,
                onOrderClose = onOrderClose,
                onOrderCancel = onOrderCancel,
                onOrderPartialClose = onOrderPartialClose,
                onLoadMoreClosedOrder = loadClosedOrderList,
                onCopyClosedOrderId = onCopyClosedOrderId,
                onSwapInfoClicked = onSwapInfoClicked,
                onOrderHeaderClicked = onOrderHeaderClicked,
                onShareClicked = onShareClicked
            )
        }
    }
}
