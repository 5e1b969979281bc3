@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.core.domain.orders.model.ClosedOrderItem
import com.brilaria.core.domain.orders.model.FormattedOrderItem
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.core.util.extension.OnCreateBlock
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.orders.model.OrderItem
import com.brilaria.feature.self_trading.shared_data.components.MainActiveAccountInfoSection
import kotlinx.coroutines.launch

// ═════════════════════════════════════════════════════════════════
// Route — ViewModel state extract করে Screen কে pass করে
// ═════════════════════════════════════════════════════════════════

@Composable
fun OrdersRoute(
    model: OrdersViewModel = hiltViewModel(),
    type: OrderType? = null,
    delegate: ForexSnackbarDelegate = LocalForexSnackbarDelegate.current,
    manager: ClipboardManager = LocalClipboardManager.current,
    onBack: (() -> Unit) = {},
    onRetry: () -> Unit = {},
    onAction: (String, OrderType) -> Unit = { _, _ -> },
) {


    // The tab is set only when type is non-null. A null type keeps whatever tab the ViewModel
    // already holds.
    LocalLifecycleOwner.current
        .OnCreateBlock {
            type?.let {
                model.setInitialSelectedTab(it)
            }
        }

    // These flows are collected only while the lifecycle is at least STARTED, so state stops
    // updating when the screen goes to the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val openOrdersState by model.openOrdersState.collectAsStateWithLifecycle()
    val pendingOrdersState by model.pendingOrdersState.collectAsStateWithLifecycle()

    // ── Account panel ────────────────────────────────────────────────────────
    val accountHeaderData by model.accountHeaderData.collectAsStateWithLifecycle()

    // ── Detail bottom sheet ──────────────────────────────────────────────────────
    var showDetailSheet by remember { mutableStateOf(false) }
    // With skipPartiallyExpanded set, every sheet opens straight to full height with no
    // half-expanded stop. The same applies to the sheet states below.
    val detailSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // ── Filter bottom sheet ──────────────────────────────────────────────────────
    var showFilterSheet by remember { mutableStateOf(false) }
    val filterSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // ── Modify bottom sheet ──────────────────────────────────────────────────────
    var showModifySheet by remember { mutableStateOf(false) }
    val modifySheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // ── Close order bottom sheet ─────────────────────────────────────────────────
    var showCloseSheet by remember { mutableStateOf(false) }
    val closeSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // ── Cancel order confirmation bottom sheet ────────────────────────────────────
    var showCancelSheet by remember { mutableStateOf(false) }
    val cancelSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The copy and account flags, like the other sheet flags, go down as plain Booleans. The
    // content receives their current values, not the state holders.
    var showCopySheet by remember { mutableStateOf(false) }

    // ── Currently selected orders ────────────────────────────────────────────
    var selectedOrder by remember { mutableStateOf(FormattedOrderItem.empty()) }
    // The selections start as empty() placeholders rather than null, so the content always gets a
    // non-null order, even before any row is tapped.
    var selectedClosedOrder by remember { mutableStateOf(ClosedOrderItem.empty()) }

    var showAccountSheet by remember { mutableStateOf(false) }
    val copySheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)


    // The Scaffold insets are forwarded as paddingValues. The content has to apply them itself, or
    // it is drawn under the system bars.
    Scaffold(
        containerColor = ForexTheme.colors.primaryBackground
    ) { paddingValues->

        OrdersRouteContent(
            paddingValues,
            uiState,
            openOrdersState,
            pendingOrdersState,
            accountHeaderData,
            model,
            onBack,
            onRetry,
            onAction,
            manager,
            delegate,
            copySheetState,
            detailSheetState,
            filterSheetState,
            modifySheetState,
            closeSheetState,
            cancelSheetState,
            showDetailSheet,
            selectedOrder,
            showFilterSheet,
            showModifySheet,
            showCopySheet,
            showCloseSheet,
            selectedClosedOrder,
            showCancelSheet,
            showAccountSheet
        )

    }
}

// ═════════════════════════════════════════════════════════════════
// Screen — Only UI, no ViewModel dependency
// ═════════════════════════════════════════════════════════════════

@Composable
fun OrdersScreen(
    modifier: Modifier = Modifier,
    state: OrdersViewModel.OrdersState = OrdersViewModel.OrdersState(),
    openOrders: List<OrderItem> = emptyList(),
    pendingOrders: List<OrderItem> = emptyList(),
    accountInfo: com.brilaria.core.domain.account.model.AccountInfoUiState =
        com.brilaria.core.domain.account.model.AccountInfoUiState(),

    onTabSelected: (Int) -> Unit = {},

    // ── Header ────────────────────────────────────────────────────────────────
    onAccountClick: () -> Unit = {},
    onDepositClick: () -> Unit = {},

    // ── Open / Pending ────────────────────────────────────────────────────────
    onOrderClick: (FormattedOrderItem) -> Unit = {},
    onEditClick: (FormattedOrderItem) -> Unit = {},
    onCloseClick: (FormattedOrderItem) -> Unit = {},
    onCancelClick: (FormattedOrderItem) -> Unit = {},
    onCopyClick: (FormattedOrderItem) -> Unit = {},
    onModifyClick: (FormattedOrderItem) -> Unit = {},
    onDetailClick: () -> Unit = {},

    // ── Closed ────────────────────────────────────────────────────────────────
    onClosedOrderClick: (ClosedOrderItem) -> Unit = {},
    onClosedFilterClick: () -> Unit = {},
    onClosedRefresh: () -> Unit = {},
    onSearch: (String) -> Unit = {},
    onClosedDetailClick: (ClosedOrderItem) -> Unit = {},

) {

    // This state is shared by the box and the custom indicator, so hiding it in onRefresh also
    // removes the drawn spinner.
    val pullToRefreshState = rememberPullToRefreshState()
    val scope = rememberCoroutineScope()

    // The account panel sits above the refresh box. Its zIndex(1f) and opaque background keep the
    // pulled list from drawing over it.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        // ── Account panel (always visible) ──────────────────────────────────────
        MainActiveAccountInfoSection(
            modifier = Modifier.zIndex(1f).background(ForexTheme.colors.primaryBackground),
            accountId = accountInfo.accountName,
            accountType = accountInfo.accountType,
            totalPl = accountInfo.accountInfoProfitLoss,
            totalBalance = accountInfo.formattedEquity,
            showActiveStatus = false,
            isHeaderClickable = accountInfo.isHeaderClickable,
            showDepositButton = true,
            onRowClick = onAccountClick,
            onDeposit = onDepositClick
        )

        // ── Tab content (open / pending / closed) ────────────────────────────────
        PullToRefreshBox(
            isRefreshing = state.refreshLoading,
            onRefresh = remember(state, onClosedRefresh, scope, pullToRefreshState) {
                {
                    // Only the closed tab reloads on pull. On the open and pending tabs the
                    // gesture just hides the indicator, so pulling there fetches nothing.
                    if (state.selectedTab == OrderType.CLOSED_ORDER) {
                        onClosedRefresh()
                        // animateToHidden is a suspend call, so it runs in the composition scope.
                        // Both branches hide the indicator right away instead of waiting for the
                        // reload to finish.
                        scope.launch { pullToRefreshState.animateToHidden() }
                    } else {
                        scope.launch { pullToRefreshState.animateToHidden() }
                    }
                }
            },
            state = pullToRefreshState,
            indicator = {
                if (state.selectedTab == OrderType.CLOSED_ORDER) {
                    // The spinner is drawn only on the closed tab, and it follows appendLoading,
                    // while the box's own isRefreshing follows refreshLoading. Other tabs show no
                    // indicator at all.
                    PullToRefreshDefaults.Indicator(
                        modifier = Modifier.align(Alignment.TopCenter),
                        state = pullToRefreshState,
                        isRefreshing = state.appendLoading,
                        containerColor = ForexTheme.colors.primaryBackground,
                        color = ForexTheme.colors.primary
                    )
                }
            }
        ) {

            // The header callbacks and onClosedRefresh are handled in this function. Everything
            // else is passed straight down to the tab content.
            OrdersScreenContent(
                state = state,
                openOrders = openOrders,
                pendingOrders = pendingOrders,
                onTabSelected = onTabSelected,
                onOrderClick = onOrderClick,
                onEditClick = onEditClick,
                onCloseClick = onCloseClick,
                onCancelClick = onCancelClick,
                onCopyClick = onCopyClick,
                onModifyClick = onModifyClick,
                onDetailClick = onDetailClick,
                onClosedOrderClick = onClosedOrderClick,
                onClosedFilterClick = onClosedFilterClick,
                onSearch = onSearch,
                onClosedDetailClick = onClosedDetailClick
            )

        }

    }


}







// ═════════════════════════════════════════════════════════════════
// Previews
// ═════════════════════════════════════════════════════════════════

@Preview(device = Devices.PHONE)
@Composable
private fun Preview() {
    // The preview renders only the theme wrapper, with no screen inside.
    ForexTheme {

    }
}
