/*
 * Renders the orders screen as a collapsing header with a tab row above a horizontal pager that
 * has one page per OrderType entry. The pager state in OrdersTabContent is the one source of the
 * selected tab: a tab click animates the pager, and the settled page is reported back through
 * onTabSelected. OrderListContent draws one order type as a lazy list. On the closed-orders page
 * it asks the caller for more data when the list can no longer scroll forward. orderListItems
 * emits the order rows, then an optional loading shimmer and an optional empty-state item.
 */
package com.brilaria.feature.orders.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.orders.model.ClosedOrderItem
import com.brilaria.core.domain.orders.model.FormattedOrderItem
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.core.util.collection.empty
import com.brilaria.designsystem.component.collapse.ForexCollapsingHeaderScreen
import com.brilaria.designsystem.component.tab.ForexTabRow
import com.brilaria.feature.orders.model.OrderItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Keeps no order data of its own; lists, flags and callbacks all come from the caller. selectedTab
 * is read only as the pager's initial page, so a later change to it does not move the pager; only
 * swipes and tab clicks do.
 */
@Composable
fun OrdersTabContent(
    modifier: Modifier = Modifier,
    tabs: List<OrderType>,
    selectedTab: OrderType,
    marginLevel: String,
    openOrders: List<OrderItem>,
    pendingOrders: List<OrderItem>,
    closedOrders: List<OrderItem>,
    canLoadMoreClosedOrders: Boolean,
    appendLoading: Boolean,
    onTabSelected: (Int) -> Unit = {},
    onTakeProfitClicked: (FormattedOrderItem) -> Unit = {},
    onStopLossClicked: (FormattedOrderItem) -> Unit = {},
    onTradeIfClicked: (FormattedOrderItem) -> Unit = {},
    onOrderClose: (FormattedOrderItem) -> Unit = {},
    onOrderCancel: (FormattedOrderItem) -> Unit = {},
    onOrderPartialClose: (FormattedOrderItem) -> Unit = {},
    onLoadMoreOrders: () -> Unit = {},
    onCopyClosedOrderId: (ClosedOrderItem) -> Unit = {},
    onSwapInfoClicked: () -> Unit = {},
    onOrderHeaderClicked: (String) -> Unit = {},
    onShareClicked: (ClosedOrderItem) -> Unit = {}
) {
    // Pages are indexed by OrderType ordinal and there is always one per entry, whatever tabs
    // holds. Tab index i, page i and OrderType.entries[i] must refer to the same type.
    val pagerState = rememberPagerState(
        initialPage = selectedTab.ordinal,
        pageCount = { OrderType.entries.size }
    )
    // The tab click handler is not a coroutine, so this scope is needed to launch
    // animateScrollToPage from it.
    val scope = rememberCoroutineScope()
    // snapshotFlow also emits the initial page, so onTabSelected runs once on first composition.
    // After that it runs only when the page actually changes, whether by swipe or by tab click.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { page -> onTabSelected(page) }
    }
    
    // 判断当前页面是否为空
    val isEmpty = when (pagerState.currentPage) {
        // Each branch compares the visible page index to an ordinal, so isEmpty follows whichever
        // list is on screen. Any page index that matches none of the three listed types counts as
        // empty.
        OrderType.OPEN_ORDER.ordinal -> openOrders.isEmpty()
        OrderType.PENDING_ORDER.ordinal -> pendingOrders.isEmpty()
        OrderType.CLOSED_ORDER.ordinal -> closedOrders.isEmpty()
        else -> true
    }
    
    // The header lambda builds the tab row and margin level, isEmpty is passed through for the
    // current page, and the trailing lambda supplies the pager body.
    ForexCollapsingHeaderScreen(
        modifier = modifier,
        { progress ->
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Labels come from tabs while the highlight comes from the pager's current page,
                // so both must use the same index order.
                ForexTabRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    items = tabs.map { it.tabName },
                    selectedIndex = pagerState.currentPage,
                    onItemSelected = { index ->
                        scope.launch {
                            // Only the pager is moved here; onTabSelected is not called directly
                            // but fires from the page collector above once currentPage changes.
                            pagerState.animateScrollToPage(index)
                        }
                    }
                )
                // The margin level is shown only while the open-orders page is current and
                // animates in or out as the page changes.
                AnimatedVisibility(visible = pagerState.currentPage == OrderType.OPEN_ORDER.ordinal) {
                    // OrdersTabMarginLevel returns a function that is invoked here with the
                    // AnimatedVisibility scope.
                    OrdersTabMarginLevel(marginLevel)(this)
                }
            }
        },
        isEmpty
    ) {
        // The same lists and callbacks are forwarded; onLoadMoreOrders becomes loadClosedOrderList
        // and appendLoading becomes closedOrderLoading.
        OrdersTabPagerContent(
            pagerState = pagerState,
            openOrderList = openOrders,
            pendingOrderList = pendingOrders,
            closedOrderList = closedOrders,
            canLoadMoreClosedOrders = canLoadMoreClosedOrders,
            closedOrderLoading = appendLoading,
            onTakeProfitClicked = onTakeProfitClicked,
            onStopLossClicked = onStopLossClicked,
            onTradeIfClicked = onTradeIfClicked,
            onOrderClose = onOrderClose,
            onOrderCancel = onOrderCancel,
            onOrderPartialClose = onOrderPartialClose,
            loadClosedOrderList = onLoadMoreOrders,
            onCopyClosedOrderId = onCopyClosedOrderId,
            onSwapInfoClicked = onSwapInfoClicked,
            onOrderHeaderClicked = onOrderHeaderClicked,
            onShareClicked = onShareClicked
        )
    }
}

/**
 * Draws one order type's list and owns its scroll state. The load-more trigger is the only logic
 * here beyond passing data on to orderListItems.
 */
@Composable
internal fun OrderListContent(
    modifier: Modifier = Modifier,
    ordersList: List<OrderItem>,
    orderType: OrderType,
    canLoadMoreClosedOrders: Boolean,
    closedOrderLoading: Boolean,
    onTakeProfitClicked: (FormattedOrderItem) -> Unit = {},
    onStopLossClicked: (FormattedOrderItem) -> Unit = {},
    onTradeIfClicked: (FormattedOrderItem) -> Unit = {},
    onOrderClose: (FormattedOrderItem) -> Unit = {},
    onOrderCancel: (FormattedOrderItem) -> Unit = {},
    onOrderPartialClose: (FormattedOrderItem) -> Unit = {},
    onLoadMoreClosedOrder: () -> Unit = {},
    onCopyClosedOrderId: (ClosedOrderItem) -> Unit = {},
    onSwapInfoClicked: () -> Unit = {},
    onOrderHeaderClicked: (String) -> Unit = {},
    onShareClicked: (ClosedOrderItem) -> Unit = {}
) {
    val listState = rememberLazyListState()
    
    // derivedStateOf turns the scroll state into a single Boolean state, so the collector below is
    // notified only when that Boolean flips, not on every scroll offset change.
    val canScrollForward by remember {
        derivedStateOf { listState.canScrollForward }
    }
    
    // Wrapped in rememberUpdatedState so the LaunchedEffect(Unit) below, which never restarts,
    // reads the current canLoadMoreClosedOrders and closedOrderLoading. Only the closed-orders page
    // ever loads more.
    val shouldLoadMore by rememberUpdatedState(
        orderType == OrderType.CLOSED_ORDER && canLoadMoreClosedOrders && !closedOrderLoading
    )
    
    // 监听滚动事件，当用户滚动到底部时自动加载更多
    LaunchedEffect(Unit) {
        // Example: on the first emission, a closed list of three rows that fits on screen gives
        // false, which passes the filter, so one load is requested if shouldLoadMore holds. If the
        // grown list still fits, the value stays false, distinctUntilChanged drops it, and no
        // further load is requested until the list becomes scrollable and is scrolled to the end
        // again.
        snapshotFlow { canScrollForward }
            .distinctUntilChanged()
            .filter { !it } // 当不能继续滚动时（到达底部）
            .collectLatest {
                if (shouldLoadMore) {
                    // The guard is checked at emission time, so reaching the end while a load is
                    // running or when nothing more can load does nothing.
                    onLoadMoreClosedOrder()
                }
            }
    }
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Row content, the loading item and the empty state are all emitted by orderListItems
        // inside this LazyColumn's scope.
        orderListItems(
            ordersList,
            orderType,
            closedOrderLoading,
            onTakeProfitClicked,
            onStopLossClicked,
            onTradeIfClicked,
            onOrderClose,
            onOrderCancel,
            onOrderPartialClose,
            onOrderHeaderClicked,
            onSwapInfoClicked,
            onCopyClosedOrderId,
            onShareClicked,
        )
    }
}

/**
 * Emits the list content in a fixed order: one item per order, then the shimmer, then the empty
 * state. All callbacks are forwarded unchanged to each row.
 */
private fun LazyListScope.orderListItems(
    list: List<OrderItem>,
    type: OrderType,
    isLoading: Boolean,
    onTakeProfitClicked: (FormattedOrderItem) -> Unit,
    onStopLossClicked: (FormattedOrderItem) -> Unit,
    onTradeIfClicked: (FormattedOrderItem) -> Unit,
    onOrderClose: (FormattedOrderItem) -> Unit,
    onOrderCancel: (FormattedOrderItem) -> Unit,
    onOrderPartialClose: (FormattedOrderItem) -> Unit,
    onOrderHeaderClicked: (String) -> Unit,
    onSwapInfoClicked: () -> Unit,
    onCopyClosedOrderId: (ClosedOrderItem) -> Unit,
    onShareClicked: (ClosedOrderItem) -> Unit,
) {
    // Each row receives the whole list plus its index. OrderListItemContent returns a function
    // that is invoked with the item scope and that index.
    items(list.size) { index ->
        OrderListItemContent(
            list,
            type,
            onTakeProfitClicked,
            onStopLossClicked,
            onTradeIfClicked,
            onOrderClose,
            onOrderCancel,
            onOrderPartialClose,
            onOrderHeaderClicked,
            onSwapInfoClicked,
            onCopyClosedOrderId,
            onShareClicked,
        )(this, index)
    }
    // Placed after the rows, so the shimmer appears at the bottom where the load-more trigger
    // fires. isLoading is closedOrderLoading from the caller.
    if (isLoading) {
        item {
            OrderShimmerCard(modifier = Modifier.padding(bottom = 8.dp))
        }
    }
    // Checked after the shimmer, so an empty list that is still loading shows both the shimmer and
    // the empty state for this type.
    if (list.empty()) {
        item { OrderListEmptyState(type)(this) }
    }
}
