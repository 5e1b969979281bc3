/*
 * Builds the orders screen in two layers. OrdersRoute reads the ViewModel's flows as
 * lifecycle-aware State objects. It also creates a visibility flag and a ModalBottomSheetState for
 * each bottom sheet, plus the currently selected open or pending order and the selected closed
 * order. It hands all of this, positionally, to OrdersRouteContent inside a Scaffold. OrdersScreen
 * holds no ViewModel: it takes already-read lists and callbacks, stacks the account panel above a
 * pull-to-refresh box, and passes the tab callbacks on to OrdersScreenContent. The file-level
 * opt-in covers the experimental Material 3 APIs used here, such as the modal sheet state.
 */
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


    // The block handed to OnCreateBlock on the current lifecycle owner is where the route's
    // optional starting tab is applied.
    LocalLifecycleOwner.current
        .OnCreateBlock {
            // A null type makes no call, so the ViewModel's selected tab is left as it is.
            type?.let {
                model.setInitialSelectedTab(it)
            }
        }

    // These stay as State objects rather than delegated values, so OrdersRouteContent reads them
    // itself. Collection follows the lifecycle, so updates stop while the screen is below the
    // started state.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    val openOrdersState = model.openOrdersState.collectAsStateWithLifecycle()
    val pendingOrdersState = model.pendingOrdersState.collectAsStateWithLifecycle()

    // ── Account panel ────────────────────────────────────────────────────────
    val accountHeaderData = model.accountHeaderData.collectAsStateWithLifecycle()

    // ── Detail bottom sheet ──────────────────────────────────────────────────────
    val showDetailSheet = remember { mutableStateOf(false) }
    // Each sheet gets its own flag and its own sheet state. skipPartiallyExpanded = true makes the
    // sheet open straight to full height with no half-expanded stop.
    val detailSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // ── Filter bottom sheet ──────────────────────────────────────────────────────
    val showFilterSheet = remember { mutableStateOf(false) }
    val filterSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // ── Modify bottom sheet ──────────────────────────────────────────────────────
    val showModifySheet = remember { mutableStateOf(false) }
    val modifySheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // ── Close order bottom sheet ─────────────────────────────────────────────────
    val showCloseSheet = remember { mutableStateOf(false) }
    val closeSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // ── Cancel order confirmation bottom sheet ────────────────────────────────────
    val showCancelSheet = remember { mutableStateOf(false) }
    val cancelSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The copy and account flags, like the other sheet flags, go down as state holders, so the
    // content can set and clear them.
    val showCopySheet = remember { mutableStateOf(false) }

    // ── Currently selected orders ────────────────────────────────────────────
    val selectedOrder = remember { mutableStateOf(FormattedOrderItem.empty()) }
    // Open and pending orders share one selection, of type FormattedOrderItem. Closed orders keep
    // a separate selection. Both start from their type's empty() value and are remembered across
    // recompositions.
    val selectedClosedOrder = remember { mutableStateOf(ClosedOrderItem.empty()) }

    // The account sheet has a flag but no sheet state of its own in this function, unlike the
    // other sheets.
    val showAccountSheet = remember { mutableStateOf(false) }
    // Created with the same skip-partial setting as the other sheet states and passed first among
    // them.
    val copySheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)


    // OrdersRouteContent takes every argument by position. Five sheet states share one type, and
    // the flags are mostly the same MutableState<Boolean> type. Reordering these arguments can
    // therefore still compile while wiring a flag or sheet to the wrong one.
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
    accountHeaderData: com.brilaria.core.domain.account.model.AccountInfoUiState =
        com.brilaria.core.domain.account.model.AccountInfoUiState(),

    onTabSelected: (Int) -> Unit = {},

    // ── Header ────────────────────────────────────────────────────────────────
    onNavigateToAccountOverview: () -> Unit = {},
    onNavigateToCopyTrading: () -> Unit = {},

    // ── Open / Pending ────────────────────────────────────────────────────────
    onTakeProfit: (FormattedOrderItem) -> Unit = {},
    onStopLoss: (FormattedOrderItem) -> Unit = {},
    onTradeIf: (FormattedOrderItem) -> Unit = {},
    onCloseOrder: (FormattedOrderItem) -> Unit = {},
    onCancelOrder: (FormattedOrderItem) -> Unit = {},
    onPartialClose: (FormattedOrderItem) -> Unit = {},
    onOpenDetails: () -> Unit = {},

    // ── Closed ────────────────────────────────────────────────────────────────
    onRefresh: () -> Unit = {},
    onCopyToClipboard: (ClosedOrderItem) -> Unit = {},
    onLoadMoreClosed: () -> Unit = {},
    onClosedOrderClick: (String) -> Unit = {},
    onShareClick: (ClosedOrderItem) -> Unit = {},

) {

    // This single state is shared by the box, the custom indicator, and the refresh lambda, which
    // animates it out of view.
    val pullToRefreshState = rememberPullToRefreshState()
    // animateToHidden is a suspend function, and the refresh callback is not. This scope, tied to
    // the composition, lets the callback launch it.
    val scope = rememberCoroutineScope()

    // The account panel sits above the refresh box. zIndex(1f) with an opaque background makes the
    // panel draw over the box's content, so the pulled indicator slides underneath it.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        // ── Account panel (always visible) ──────────────────────────────────────
        MainActiveAccountInfoSection(
            modifier = Modifier.zIndex(1f).background(ForexTheme.colors.primaryBackground),
            accountName = accountHeaderData.accountName,
            accountType = accountHeaderData.accountType,
            accountInfoProfitLoss = accountHeaderData.accountInfoProfitLoss,
            formattedEquity = accountHeaderData.formattedEquity,
            isLoading = accountHeaderData.isDepositLoading,
            isEnabled = accountHeaderData.isHeaderClickable,
            onAccountOverview = onNavigateToAccountOverview,
            onDepositClick = onNavigateToCopyTrading
        )

        // ── Tab content (open / pending / closed) ────────────────────────────────
        PullToRefreshBox(
            isRefreshing = state.refreshLoading,
            onRefresh = remember(state, onRefresh, scope, pullToRefreshState) {
                {
                    // The lambda is remembered with state as a key, so a new lambda is built
                    // whenever state changes, and selectedTab is read fresh on each pull. Only the
                    // closed tab triggers a data refresh.
                    if (state.selectedTab == OrderType.CLOSED_ORDER) {
                        onRefresh()
                        // The indicator is hidden right after the refresh is requested. The box's
                        // isRefreshing still follows state.refreshLoading.
                        scope.launch { pullToRefreshState.animateToHidden() }
                    } else {
                        // On the open and pending tabs a pull only animates the indicator away,
                        // and onRefresh is not called.
                        scope.launch { pullToRefreshState.animateToHidden() }
                    }
                }
            },
            state = pullToRefreshState,
            indicator = {
                if (state.selectedTab == OrderType.CLOSED_ORDER) {
                    // This indicator is composed only on the closed tab. Its isRefreshing comes
                    // from state.appendLoading, while the box itself is driven by refreshLoading.
                    // So the spinner here tracks appending more closed orders.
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

            // The header callbacks and onRefresh are handled in this function. Everything
            // else is passed straight down to the tab content.
            OrdersScreenContent(
                state = state,
                openOrders = openOrders,
                pendingOrders = pendingOrders,
                onTabSelected = onTabSelected,
                onTakeProfit = onTakeProfit,
                onStopLoss = onStopLoss,
                onTradeIf = onTradeIf,
                onCloseOrder = onCloseOrder,
                onCancelOrder = onCancelOrder,
                onPartialClose = onPartialClose,
                onOpenDetails = onOpenDetails,
                onCopyToClipboard = onCopyToClipboard,
                onLoadMoreClosed = onLoadMoreClosed,
                onClosedOrderClick = onClosedOrderClick,
                onShareClick = onShareClick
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
    ForexTheme {

    }
}
