/*
 * Lays out the orders tabs by passing OrdersViewModel state and the screen's callbacks straight to
 * OrdersTabContent. The tab list, selected tab, margin level, closed orders and closed-order
 * paging flags are read from uiState. The open and pending order lists arrive as separate
 * parameters instead. Callbacks are forwarded untouched, so the caller decides what each tap, tab
 * change or load-more request does.
 */
package com.brilaria.feature.orders

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.brilaria.core.domain.orders.model.ClosedOrderItem
import com.brilaria.core.domain.orders.model.FormattedOrderItem
import com.brilaria.feature.orders.components.OrdersTabContent
import com.brilaria.feature.orders.model.OrderItem

/**
 * Declared on BoxScope, so it can only be called inside a Box, though the body uses no BoxScope
 * member.
 */
@Composable
internal fun BoxScope.OrdersScreenTabs(
    uiState: OrdersViewModel.OrdersState,
    openOrders: List<OrderItem>,
    pendingOrders: List<OrderItem>,
    onTabChanged: (Int) -> Unit,
    onTakeProfitClicked: (FormattedOrderItem) -> Unit,
    onStopLossClicked: (FormattedOrderItem) -> Unit,
    onTradeIfClicked: (FormattedOrderItem) -> Unit,
    onOrderClose: (FormattedOrderItem) -> Unit,
    onOrderCancel: (FormattedOrderItem) -> Unit,
    onOrderPartialClose: (FormattedOrderItem) -> Unit,
    loadClosedOrderList: () -> Unit,
    onCopyClosedOrderId: (orderId: ClosedOrderItem) -> Unit,
    onSwapInfoClicked: () -> Unit,
    onOrderHeaderClicked: (profileId: String) -> Unit,
    onShareClicked: (closedOrder: ClosedOrderItem) -> Unit
) {
    // Two callbacks change name here: loadClosedOrderList becomes onLoadMoreOrders and
    // onTabChanged becomes onTabSelected. Every other callback keeps its name.
    OrdersTabContent(
        tabs = uiState.tabItems,
        selectedTab = uiState.selectedTab,
        marginLevel = uiState.marginLevel,
        openOrders = openOrders,
        pendingOrders = pendingOrders,
        closedOrders = uiState.closedOrders,
        canLoadMoreClosedOrders = uiState.canLoadMoreClosedOrders,
        appendLoading = uiState.appendLoading,
        onTabSelected = onTabChanged,
        onTakeProfitClicked = onTakeProfitClicked,
        onStopLossClicked = onStopLossClicked,
        onTradeIfClicked = onTradeIfClicked,
        onOrderClose = onOrderClose,
        onOrderCancel = onOrderCancel,
        onOrderPartialClose = onOrderPartialClose,
        onLoadMoreOrders = loadClosedOrderList,
        onCopyClosedOrderId = onCopyClosedOrderId,
        onSwapInfoClicked = onSwapInfoClicked,
        onOrderHeaderClicked = onOrderHeaderClicked,
        onShareClicked = onShareClicked
    )
}
