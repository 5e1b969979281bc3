/*
 * Connects the orders and order-details routes to their content builders through thin composable
 * wrappers. OrdersRouteContent and orderDetailsContent each construct a padded content lambda from
 * the route's state holders and invoke it at once with the scaffold padding, so its composable
 * calls and remember blocks run inside the wrapper's own composition. The two details wrappers
 * first turn the incoming plain state into a State via rememberUpdatedState, because their
 * builders read the state through a holder. OrdersScreenContent only renames callbacks to the
 * parameter names OrdersScreenTabs expects.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.orders

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ClipboardManager
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.core.domain.account.model.AccountInfoUiState
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.orders.model.ClosedOrderItem
import com.brilaria.core.domain.orders.model.FormattedOrderDetails
import com.brilaria.core.domain.orders.model.FormattedOrderItem
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.feature.orders.model.OrderItem

/**
 * Scaffold content of the orders route: the orders screen with its sheets and dialog, as built by
 * OrdersScaffoldContent from the route's state holders.
 */
@Composable
internal fun OrdersRouteContent(
    paddingValues: PaddingValues,
    uiState: State<OrdersViewModel.OrdersState>,
    openOrders: State<List<FormattedOrderItem>>,
    pendingOrders: State<List<FormattedOrderItem>>,
    accountHeaderData: State<AccountInfoUiState>,
    vm: OrdersViewModel,
    navigateToAccountOverview: () -> Unit,
    navigateToCopyTrading: () -> Unit,
    navigateToOrderDetails: (orderID: String, tabType: OrderType) -> Unit,
    clipboardManager: ClipboardManager,
    snackbarDelegate: ForexSnackbarDelegate,
    shareSheetState: SheetState,
    takeProfitBottomSheetState: SheetState,
    stopLossBottomSheetState: SheetState,
    tradeIfBottomSheetState: SheetState,
    partialCloseBottomSheetState: SheetState,
    swapInfoBottomSheetState: SheetState,
    showTakeProfitBottomSheet: MutableState<Boolean>,
    selectedOrder: MutableState<FormattedOrderItem>,
    showStopLossBottomSheet: MutableState<Boolean>,
    showTradeIfBottomSheet: MutableState<Boolean>,
    showCloseOrderDialog: MutableState<Boolean>,
    showPartialCloseBottomSheet: MutableState<Boolean>,
    selectedClosedOrder: MutableState<ClosedOrderItem>,
    showSwapInfoBottomSheet: MutableState<Boolean>,
    showShareSheet: MutableState<Boolean>,
) {
    // Arguments are positional in the constructor's order, which differs from this function's: vm
    // comes before accountHeaderData, and navigateToOrderDetails after snackbarDelegate. Many
    // neighbours share a type (SheetState, MutableState<Boolean>), so a swapped pair would still
    // compile. A new instance is built on each recomposition; only the holders are passed, so the
    // value reads happen inside its invoke.
    OrdersScaffoldContent(
        uiState, openOrders, pendingOrders, vm, accountHeaderData, navigateToAccountOverview,
        navigateToCopyTrading, clipboardManager, snackbarDelegate, navigateToOrderDetails,
        shareSheetState, takeProfitBottomSheetState, stopLossBottomSheetState,
        tradeIfBottomSheetState, partialCloseBottomSheetState, swapInfoBottomSheetState,
        showTakeProfitBottomSheet, selectedOrder, showStopLossBottomSheet, showTradeIfBottomSheet,
        showCloseOrderDialog, showPartialCloseBottomSheet, selectedClosedOrder,
        showSwapInfoBottomSheet, showShareSheet,
    ).invoke(paddingValues)
}

/**
 * Tab content of the orders screen inside the pull-to-refresh box.
 */
@Composable
internal fun BoxScope.OrdersScreenContent(
    state: OrdersViewModel.OrdersState,
    openOrders: List<OrderItem>,
    pendingOrders: List<OrderItem>,
    onTabSelected: (Int) -> Unit,
    onTakeProfit: (FormattedOrderItem) -> Unit,
    onStopLoss: (FormattedOrderItem) -> Unit,
    onTradeIf: (FormattedOrderItem) -> Unit,
    onCloseOrder: (FormattedOrderItem) -> Unit,
    onCancelOrder: (FormattedOrderItem) -> Unit,
    onPartialClose: (FormattedOrderItem) -> Unit,
    onOpenDetails: () -> Unit,
    onCopyToClipboard: (ClosedOrderItem) -> Unit,
    onLoadMoreClosed: () -> Unit,
    onClosedOrderClick: (String) -> Unit,
    onShareClick: (ClosedOrderItem) -> Unit,
) {
    // onOpenDetails is wired to the swap-info click, not to an order header; header clicks go
    // through onClosedOrderClick with the order id.
    OrdersScreenTabs(
        uiState = state,
        openOrders = openOrders,
        pendingOrders = pendingOrders,
        onTabChanged = onTabSelected,
        onTakeProfitClicked = onTakeProfit,
        onStopLossClicked = onStopLoss,
        onTradeIfClicked = onTradeIf,
        onOrderClose = onCloseOrder,
        onOrderCancel = onCancelOrder,
        onOrderPartialClose = onPartialClose,
        loadClosedOrderList = onLoadMoreClosed,
        onCopyClosedOrderId = onCopyToClipboard,
        onSwapInfoClicked = onOpenDetails,
        onOrderHeaderClicked = onClosedOrderClick,
        onShareClicked = onShareClick,
    )
}

/**
 * Top bar of the order details route: share (open orders only), chart and instrument info.
 */
@Composable
internal fun orderDetailsTopBar(
    onBack: () -> Unit,
    orderType: OrderType,
    navigateToFullScreenCharts: (String) -> Unit,
    state: OrderDetailsViewModel.OrderDetailsState,
    navigateToInstrumentInfo: (Instrument) -> Unit,
    showShareSheet: MutableState<Boolean>,
) {
    // Keeps one remembered State whose value is replaced with the newest state on every
    // recomposition, so OrderDetailsTopBarContent always gets the same holder and reads the
    // current value through it.
    val uiState = rememberUpdatedState(state)
    // Positional arguments follow this function's parameter order, with state replaced by its
    // State wrapper.
    OrderDetailsTopBarContent(
        onBack, orderType, navigateToFullScreenCharts, uiState, navigateToInstrumentInfo, showShareSheet,
    ).invoke()
}

/**
 * Scaffold content of the order details route: the details screen with its sheets and dialogs.
 */
@Composable
internal fun orderDetailsContent(
    state: OrderDetailsViewModel.OrderDetailsState,
    clipboardManager: ClipboardManager,
    orderId: String,
    snackbarDelegate: ForexSnackbarDelegate,
    vm: OrderDetailsViewModel,
    onBack: () -> Unit,
    shareSheetState: SheetState,
    takeProfitBottomSheetState: SheetState,
    orderType: OrderType,
    stopLossBottomSheetState: SheetState,
    tradeIfBottomSheetState: SheetState,
    swapInfoBottomSheetState: SheetState,
    partialCloseBottomSheetState: SheetState,
    showSwapInfoBottomSheetState: MutableState<Boolean>,
    showTakeProfitBottomSheetState: MutableState<Boolean>,
    showStopLossBottomSheetState: MutableState<Boolean>,
    showCloseOrderDialogState: MutableState<Boolean>,
    showPartialCloseBottomSheetState: MutableState<Boolean>,
    showTradeIfBottomSheetState: MutableState<Boolean>,
    showShareSheetState: MutableState<Boolean>,
    shareDataState: MutableState<FormattedOrderDetails>,
    paddingValues: PaddingValues,
) {
    // The holder object stays the same across recompositions, so the uiState key in
    // OrderDetailsScaffoldContent's remember blocks does not change, and closeOrderFromDialog
    // reads the newest instrument name through it when the button is pressed.
    val uiState = rememberUpdatedState(state)
    // Arguments are positional, in this function's parameter order without paddingValues and with
    // state replaced by uiState; the returned lambda is invoked here with paddingValues.
    OrderDetailsScaffoldContent(
        uiState, clipboardManager, orderId, snackbarDelegate, vm, onBack, shareSheetState,
        takeProfitBottomSheetState, orderType, stopLossBottomSheetState, tradeIfBottomSheetState,
        swapInfoBottomSheetState, partialCloseBottomSheetState, showSwapInfoBottomSheetState,
        showTakeProfitBottomSheetState, showStopLossBottomSheetState, showCloseOrderDialogState,
        showPartialCloseBottomSheetState, showTradeIfBottomSheetState, showShareSheetState,
        shareDataState,
    ).invoke(paddingValues)
}
