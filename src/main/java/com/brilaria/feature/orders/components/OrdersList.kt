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

@Composable
fun OrdersTabContent(
    modifier: Modifier = Modifier,
    tabItems: List<OrderType>,
    selectedOrderType: OrderType,
    marginLevel: String,
    openOrderList: List<OrderItem>,
    pendingOrderList: List<OrderItem>,
    closedOrderList: List<OrderItem>,
    isLoading: Boolean,
    canLoadMore: Boolean,
    onTabChanged: (Int) -> Unit = {},
    onOpenOrderClick: (FormattedOrderItem) -> Unit = {},
    onPendingOrderClick: (FormattedOrderItem) -> Unit = {},
    onModifyClick: (FormattedOrderItem) -> Unit = {},
    onCancelClick: (FormattedOrderItem) -> Unit = {},
    onCloseClick: (FormattedOrderItem) -> Unit = {},
    onDetailClick: (FormattedOrderItem) -> Unit = {},
    onRefresh: () -> Unit = {},
    onClosedOrderClick: (ClosedOrderItem) -> Unit = {},
    onLoadClosedOrders: () -> Unit = {},
    onSymbolClick: (String) -> Unit = {},
    onClosedDetailClick: (ClosedOrderItem) -> Unit = {}
) {
    // Pages are indexed by OrderType ordinal and there is always one per entry, whatever tabItems
    // holds. Tab index i, page i and OrderType.entries[i] must refer to the same type.
    val pagerState = rememberPagerState(
        initialPage = selectedOrderType.ordinal,
        pageCount = { OrderType.entries.size }
    )
    val scope = rememberCoroutineScope()
    // snapshotFlow also emits the initial page, so onTabChanged runs once on first composition.
    // After that it runs only when the page actually changes, whether by swipe or by tab click.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { page -> onTabChanged(page) }
    }
    
    // 判断当前页面是否为空
    val isEmpty = when (pagerState.currentPage) {
        OrderType.OPEN_ORDER.ordinal -> openOrderList.isEmpty()
        OrderType.PENDING_ORDER.ordinal -> pendingOrderList.isEmpty()
        OrderType.CLOSED_ORDER.ordinal -> closedOrderList.isEmpty()
        else -> true
    }
    
    ForexCollapsingHeaderScreen(
        modifier = modifier,
        { progress ->
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ForexTabRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    items = tabItems.map { it.tabName },
                    selectedIndex = pagerState.currentPage,
                    onItemSelected = { index ->
                        scope.launch {
                            // animateScrollToPage suspends, so it needs the coroutine scope. The
                            // snapshotFlow above reports the resulting page change.
                            pagerState.animateScrollToPage(index)
                        }
                    }
                )
                // The margin level is shown only while the open-orders page is current.
                AnimatedVisibility(visible = pagerState.currentPage == OrderType.OPEN_ORDER.ordinal) {
                    Text(text = marginLevel)
                }
            }
        },
        isEmpty
    ) {
        // Each page has its own OrderListContent, so each keeps its own scroll state and
        // end-of-list trigger.
        HorizontalPager(state = pagerState) { page ->
            OrderListContent(
                list = when (page) {
                    OrderType.OPEN_ORDER.ordinal -> openOrderList
                    OrderType.PENDING_ORDER.ordinal -> pendingOrderList
                    OrderType.CLOSED_ORDER.ordinal -> closedOrderList
                    else -> emptyList()
                },
                type = OrderType.entries[page],
                canLoadMore = canLoadMore,
                isLoading = isLoading,
                onOpenOrderClick = onOpenOrderClick,
                onPendingOrderClick = onPendingOrderClick,
                onModifyClick = onModifyClick,
                onCancelClick = onCancelClick,
                onCloseClick = onCloseClick,
                onDetailClick = onDetailClick,
                loadClosedOrderList = onRefresh,
                onClosedOrderClick = onClosedOrderClick,
                onLoadClosedOrders = onLoadClosedOrders,
                onSymbolClick = onSymbolClick,
                onClosedDetailClick = onClosedDetailClick
            )
        }
    }
}

@Composable
private fun OrderListContent(
    modifier: Modifier = Modifier,
    list: List<OrderItem>,
    type: OrderType,
    canLoadMore: Boolean,
    isLoading: Boolean,
    onOpenOrderClick: (FormattedOrderItem) -> Unit = {},
    onPendingOrderClick: (FormattedOrderItem) -> Unit = {},
    onModifyClick: (FormattedOrderItem) -> Unit = {},
    onCancelClick: (FormattedOrderItem) -> Unit = {},
    onCloseClick: (FormattedOrderItem) -> Unit = {},
    onDetailClick: (FormattedOrderItem) -> Unit = {},
    loadClosedOrderList: () -> Unit = {},
    onClosedOrderClick: (ClosedOrderItem) -> Unit = {},
    onLoadClosedOrders: () -> Unit = {},
    onSymbolClick: (String) -> Unit = {},
    onClosedDetailClick: (ClosedOrderItem) -> Unit = {}
) {
    val listState = rememberLazyListState()
    
    // derivedStateOf means this state changes only when canScrollForward flips, not on every
    // scroll frame.
    val canScrollForward by remember {
        derivedStateOf { listState.canScrollForward }
    }
    
    // Wrapped in rememberUpdatedState so the LaunchedEffect(Unit) below, which never restarts,
    // reads the current canLoadMore and isLoading. Only the closed-orders page ever loads more.
    val shouldLoadMore by rememberUpdatedState(type == OrderType.CLOSED_ORDER && canLoadMore && !isLoading)
    
    // 监听滚动事件，当用户滚动到底部时自动加载更多
    LaunchedEffect(Unit) {
        // The first value counts too, so a list short enough to fit without scrolling triggers one
        // load as soon as it is shown. After that, another load needs canScrollForward to turn
        // true and then false again.
        snapshotFlow { canScrollForward }
            .distinctUntilChanged()
            .filter { !it } // 当不能继续滚动时（到达底部）
            .collectLatest {
                // Checked when the end is reached, not queued. Reaching the end while a load is
                // running does nothing.
                if (shouldLoadMore) {
                    loadClosedOrderList()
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
        orderListItems(
            list,
            type,
            isLoading,
            onOpenOrderClick,
            onPendingOrderClick,
            onModifyClick,
            onCancelClick,
            onCloseClick,
            onDetailClick,
            onSymbolClick,
            onLoadClosedOrders,
            onClosedOrderClick,
            onClosedDetailClick,
        )
    }
}

private fun LazyListScope.orderListItems(
    list: List<OrderItem>,
    type: OrderType,
    isLoading: Boolean,
    onOpenOrderClick: (FormattedOrderItem) -> Unit,
    onPendingOrderClick: (FormattedOrderItem) -> Unit,
    onModifyClick: (FormattedOrderItem) -> Unit,
    onCancelClick: (FormattedOrderItem) -> Unit,
    onCloseClick: (FormattedOrderItem) -> Unit,
    onDetailClick: (FormattedOrderItem) -> Unit,
    onSymbolClick: (String) -> Unit,
    onLoadClosedOrders: () -> Unit,
    onClosedOrderClick: (ClosedOrderItem) -> Unit,
    onClosedDetailClick: (ClosedOrderItem) -> Unit,
) {
    // Items are built by position with no key, so each row is identified by its index in list.
    items(list.size) { index ->
        OrderListItem(
            order = list[index],
            type = type,
            onOpenOrderClick = onOpenOrderClick,
            onPendingOrderClick = onPendingOrderClick,
            onModifyClick = onModifyClick,
            onCancelClick = onCancelClick,
            onCloseClick = onCloseClick,
            onDetailClick = onDetailClick,
            onSymbolClick = onSymbolClick,
            onLoadClosedOrders = onLoadClosedOrders,
            onClosedOrderClick = onClosedOrderClick,
            onClosedDetailClick = onClosedDetailClick
        )
    }
    if (isLoading) {
        item {
            Text("")
        }
    }
    if (list.empty()) {
        item { Text(type.toString()) }
    }
}
