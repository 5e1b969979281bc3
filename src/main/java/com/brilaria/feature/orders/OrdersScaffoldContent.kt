/*
 * Renders the body of the orders screen inside a scaffold and drives every sheet and dialog the
 * screen can open. The class is itself a composable function of the scaffold padding, so it reads
 * the injected State objects during composition and recomposes when they change. User actions from
 * OrdersScreen either call the view model directly or write to shared MutableState holders. In the
 * second case, selectedOrder or selectedClosedOrder receives the target item, and a boolean flag
 * turns on one sheet or dialog. Below the screen, each flag is checked separately. The matching
 * sheet reads the selected item and clears its own flag when hidden or dismissed.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.orders

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.core.domain.account.model.AccountInfoUiState
import com.brilaria.core.domain.orders.model.CloseOrderParams
import com.brilaria.core.domain.orders.model.ClosedOrderItem
import com.brilaria.core.domain.orders.model.FormattedOrderItem
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.core.domain.orders.model.TriggerType
import com.brilaria.core.util.share_composable.ForexShareBottomSheet
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.brilaria.feature.orders.bottomsheets.OrderStopLossBottomSheet
import com.brilaria.feature.orders.bottomsheets.PartialCloseBottomSheet
import com.brilaria.feature.orders.bottomsheets.SwapInfoBottomSheet
import com.brilaria.feature.orders.bottomsheets.TakeProfitBottomSheet
import com.brilaria.feature.orders.bottomsheets.TradeIfBottomSheet
import com.brilaria.feature.orders.model.OrderItem

/**
 * Implements the composable function type, so an instance can be passed wherever a content lambda
 * taking PaddingValues is expected. The MutableState flags and selections belong to the caller and
 * are read and written here. The SheetState values are only handed on to the sheets.
 */
internal class OrdersScaffoldContent(
    private val uiState: State<OrdersViewModel.OrdersState>,
    private val openOrders: State<List<FormattedOrderItem>>,
    private val pendingOrders: State<List<FormattedOrderItem>>,
    private val vm: OrdersViewModel,
    private val accountHeaderData: State<AccountInfoUiState>,
    private val navigateToAccountOverview: () -> Unit,
    private val navigateToCopyTrading: () -> Unit,
    private val clipboardManager: ClipboardManager,
    private val snackbarDelegate: ForexSnackbarDelegate,
    private val navigateToOrderDetails: (orderID: String, tabType: OrderType) -> Unit,
    private val shareSheetState: SheetState,
    private val takeProfitBottomSheetState: SheetState,
    private val stopLossBottomSheetState: SheetState,
    private val tradeIfBottomSheetState: SheetState,
    private val partialCloseBottomSheetState: SheetState,
    private val swapInfoBottomSheetState: SheetState,
    private val showTakeProfitBottomSheet: MutableState<Boolean>,
    private val selectedOrder: MutableState<FormattedOrderItem>,
    private val showStopLossBottomSheet: MutableState<Boolean>,
    private val showTradeIfBottomSheet: MutableState<Boolean>,
    private val showCloseOrderDialog: MutableState<Boolean>,
    private val showPartialCloseBottomSheet: MutableState<Boolean>,
    private val selectedClosedOrder: MutableState<ClosedOrderItem>,
    private val showSwapInfoBottomSheet: MutableState<Boolean>,
    private val showShareSheet: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
    // This is a snapshot for the current composition pass. onClosedOrderClick reads uiState.value
    // when the click happens instead, so it uses the tab that is selected at that moment.
    val state = uiState.value
    // The OrderItem receiver brings toOrderLoadedItemList into scope. The qualified this is needed
    // because the local val shadows the property of the same name.
    val openOrders = with(OrderItem) { this@OrdersScaffoldContent.openOrders.value.toOrderLoadedItemList() }
    val pendingOrders = with(OrderItem) { this@OrdersScaffoldContent.pendingOrders.value.toOrderLoadedItemList() }

    // Each handler that opens a sheet writes the flag and the selected order in the same click
    // handler, so the recomposition that shows the sheet already sees the new order. onCancelOrder
    // calls the view model at once with no confirmation step. onCloseOrder, by contrast, only
    // opens the dialog. onCopyToClipboard stores the closed order, copies its id as plain text and
    // shows a "copied" snackbar.
    OrdersScreen(
        modifier = Modifier.padding(paddingValues),
        state = state,
        openOrders = openOrders,
        pendingOrders = pendingOrders,
        accountHeaderData = accountHeaderData.value,
        onTabSelected = vm::onTabChange,
        onNavigateToAccountOverview = navigateToAccountOverview,
        onNavigateToCopyTrading = navigateToCopyTrading,
        onTakeProfit = { order ->
            showTakeProfitBottomSheet.value = true
            selectedOrder.value = order
        },
        onStopLoss = { order ->
            showStopLossBottomSheet.value = true
            selectedOrder.value = order
        },
        onTradeIf = { order ->
            showTradeIfBottomSheet.value = true
            selectedOrder.value = order
        },
        onCloseOrder = { order ->
            showCloseOrderDialog.value = true
            selectedOrder.value = order
        },
        onCancelOrder = { order -> vm.cancelOrder(order.id) },
        onPartialClose = { order ->
            showPartialCloseBottomSheet.value = true
            selectedOrder.value = order
        },
        onRefresh = vm::refreshClosedOrders,
        onCopyToClipboard = { order ->
            selectedClosedOrder.value = order
            clipboardManager.setText(AnnotatedString(selectedClosedOrder.value.id))
            snackbarDelegate.showSnackbar(
                ForexSnackbarVisuals.GenericVisuals(
                    iconType = ForexSnackbarVisuals.IconType.COPIED,
                    message = UiText.StringResource(R.string.general_copied),
                ),
            )
        },
        onOpenDetails = {
            showSwapInfoBottomSheet.value = true
        },
        onLoadMoreClosed = vm::loadClosedOrders,
        onClosedOrderClick = { orderId ->
            navigateToOrderDetails.invoke(orderId, uiState.value.selectedTab)
        },
        onShareClick = { order ->
            showShareSheet.value = true
            selectedClosedOrder.value = order
        },
    )

    // The shared image is a ClosedPositionCard for selectedClosedOrder, with the ratio and the
    // watermark shown, the copy action turned off and a no-op copy callback. The file provider
    // authority comes from the view model state.
    if (showShareSheet.value) {
        ForexShareBottomSheet(
            sheetState = shareSheetState,
            shareSheetTitle = UiText.StringResource(R.string.orders_share_closed),
            image = { modifier ->
                ClosedPositionCard(
                    order = selectedClosedOrder.value,
                    showRr = true,
                    showShareWatermark = true,
                    showCopy = false,
                    modifier = modifier.wrapContentWidth(Alignment.CenterHorizontally),
                    onCopyToClipboard = {},
                )
            },
            onDismiss = { showShareSheet.value = false },
            fileProviderAuthority = state.fileProviderAuthority,
        )
    }

    // The take-profit and stop-loss sheets receive the same inputs from selectedOrder and differ
    // only in the trigger type: TP here, SL below. The order type passed in is the currently
    // selected tab.
    if (showTakeProfitBottomSheet.value) {
        TakeProfitBottomSheet(
            sheetState = takeProfitBottomSheetState,
            tpSlItem = selectedOrder.value.tpSlItem,
            orderDirection = selectedOrder.value.direction,
            orderId = selectedOrder.value.id,
            orderType = state.selectedTab,
            triggerType = TriggerType.TP,
            onHide = { showTakeProfitBottomSheet.value = false },
        )
    }

    if (showStopLossBottomSheet.value) {
        OrderStopLossBottomSheet(
            sheetState = stopLossBottomSheetState,
            tpSlItem = selectedOrder.value.tpSlItem,
            orderDirection = selectedOrder.value.direction,
            orderId = selectedOrder.value.id,
            orderType = state.selectedTab,
            triggerType = TriggerType.SL,
            onHide = { showStopLossBottomSheet.value = false },
        )
    }

    // The trade-if sheet takes its current price, step, trigger price, tp and sl from the order's
    // tpSlItem. Unlike the TP and SL sheets, it is given no order type.
    if (showTradeIfBottomSheet.value) {
        TradeIfBottomSheet(
            modalSheetState = tradeIfBottomSheetState,
            onHide = { showTradeIfBottomSheet.value = false },
            currentPrice = selectedOrder.value.tpSlItem.currentPrice,
            step = selectedOrder.value.tpSlItem.step,
            tradeIfPrice = selectedOrder.value.tpSlItem.triggerPrice,
            id = selectedOrder.value.id,
            tp = selectedOrder.value.tpSlItem.tp,
            sl = selectedOrder.value.tpSlItem.sl,
        )
    }

    // Passes the amount value, minimum amount and step from the order's amount, with the
    // instrument name as the symbol.
    if (showPartialCloseBottomSheet.value) {
        PartialCloseBottomSheet(
            modalSheetState = partialCloseBottomSheetState,
            onHide = { showPartialCloseBottomSheet.value = false },
            amount = selectedOrder.value.amount.value,
            minAmount = selectedOrder.value.amount.minAmount,
            step = selectedOrder.value.amount.step,
            id = selectedOrder.value.id,
            orderSymbol = selectedOrder.value.instrumentName,
        )
    }

    // This sheet needs no selected order, because onOpenDetails only sets its flag.
    if (showSwapInfoBottomSheet.value) {
        SwapInfoBottomSheet(
            sheetState = swapInfoBottomSheetState,
            onDismiss = { showSwapInfoBottomSheet.value = false },
        )
    }

    // Confirming closes the order identified by the selected order's id and instrument name, then
    // hides the dialog. Dismissing hides the dialog without calling the view model.
    if (showCloseOrderDialog.value) {
        ForexDialog(
            title = UiText.StringResource(R.string.order_settings_close_order),
            description = UiText.StringResource(R.string.order_close_dialog_text),
            confirmButtonText = UiText.StringResource(R.string.order_settings_close_order),
            cancelButtonText = UiText.StringResource(R.string.general_cancel),
            onConfirm = {
                vm.closeOrder(
                    CloseOrderParams(
                        orderId = selectedOrder.value.id,
                        orderSymbol = selectedOrder.value.instrumentName,
                    ),
                )
                showCloseOrderDialog.value = false
            },
            onDismiss = { showCloseOrderDialog.value = false },
        )
    }
    }
}
