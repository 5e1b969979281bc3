/*
 * Builds the body of the order details scaffold: a factory returns a composable lambda that, given
 * the scaffold's padding, draws OrderDetailsScreen and then any open share sheet, take-profit,
 * stop-loss, trade-if, swap-info or partial-close bottom sheet and the close-order dialog. Each
 * overlay has its own Boolean flag and sheet state, and the caller owns all of them. The screen's
 * callbacks only set a flag to true, and each overlay's dismiss callback sets it back to false.
 * Order-changing actions go through the view model: cancel calls cancelOrder, the dialog's confirm
 * calls closeOrder, and both then call onBack. The file-wide opt-in lets this code use SheetState,
 * which Material 3 marks as experimental.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.orders

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.core.domain.orders.model.CloseOrderParams
import com.brilaria.core.domain.orders.model.FormattedOrderDetails
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.core.domain.orders.model.TriggerType
import com.brilaria.core.util.share_composable.ForexShareBottomSheet
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.brilaria.feature.orders.bottomsheets.OrderStopLossBottomSheet
import com.brilaria.feature.orders.bottomsheets.PartialCloseBottomSheet
import com.brilaria.feature.orders.bottomsheets.SwapInfoBottomSheet
import com.brilaria.feature.orders.bottomsheets.TakeProfitBottomSheet
import com.brilaria.feature.orders.bottomsheets.TradeIfBottomSheet

/**
 * The function returns a lambda instead of emitting UI directly, so its result fits a Scaffold
 * content slot. Only the main screen gets the padding; the sheets and the dialog are not given it.
 * The unkeyed remember blocks capture the flag objects from the first composition, so the caller
 * must keep passing the same MutableState instances across recompositions.
 */
@Composable
internal fun OrderDetailsScaffoldContent(
    uiState: State<OrderDetailsViewModel.OrderDetailsState>,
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
): @Composable (padding: PaddingValues) -> Unit = { padding ->
    val onShowSwapInfo: () -> Unit = remember { { showSwapInfoBottomSheetState.value = true } }
    val onCopyOrderId =
        remember(clipboardManager, orderId, snackbarDelegate) {
            { copyOrderIdToClipboard(clipboardManager, orderId, snackbarDelegate) }
        }
    val onShowTakeProfit: () -> Unit = remember { { showTakeProfitBottomSheetState.value = true } }
    val onShowStopLoss: () -> Unit = remember { { showStopLossBottomSheetState.value = true } }
    val onShowCloseOrder: () -> Unit = remember { { showCloseOrderDialogState.value = true } }
    val onShowPartialClose: () -> Unit = remember { { showPartialCloseBottomSheetState.value = true } }
    val onCancelOrder =
        remember(vm, orderId, onBack) {
            {
                // The cancel request is sent before navigating back, while this content is still
                // composed. The callback is keyed on vm, orderId and onBack, so a fresh one is
                // remembered when any of them changes.
                vm.cancelOrder(orderId)
                onBack()
            }
        }
    val onShowTradeIf: () -> Unit = remember { { showTradeIfBottomSheetState.value = true } }

    OrderDetailsScreen(
        modifier = Modifier.padding(padding),
        state = uiState.value,
        onShowSwapInfo = onShowSwapInfo,
        onCopyOrderId = onCopyOrderId,
        onShowTakeProfit = onShowTakeProfit,
        onShowStopLoss = onShowStopLoss,
        onShowCloseOrder = onShowCloseOrder,
        onShowPartialClose = onShowPartialClose,
        onCancelOrder = onCancelOrder,
        onShowTradeIf = onShowTradeIf,
    )

    if (showShareSheetState.value) {
        // The share card is drawn from shareDataState, so it shows whatever details were last
        // written into that state. The file provider authority comes from the current UI state.
        val shareText: UiText =
            UiText.StringResource(
                com.brilaria.designsystem.R.string.orders_share_open,
            )
        ForexShareBottomSheet(
                sheetState = shareSheetState,
                shareSheetTitle = shareText,
                image = { modifier -> OrderShareCardContent(shareDataState)(modifier) },
                onDismiss = remember { { showShareSheetState.value = false } },
                fileProviderAuthority =
                    uiState.value.fileProviderAuthority,
            )
    }

    if (showTakeProfitBottomSheetState.value) {
        // The sheet reads tpSlItem and orderDirection from uiState.value on every recomposition,
        // so newer values reach it while it is open. TriggerType.TP sets which trigger it edits.
        TakeProfitBottomSheet(
            sheetState = takeProfitBottomSheetState,
            tpSlItem = uiState.value.order.tpSlItem,
            orderDirection = uiState.value.order.orderDirection,
            orderId = orderId,
            orderType = orderType,
            triggerType = TriggerType.TP,
            onHide = remember { { showTakeProfitBottomSheetState.value = false } },
        )
    }

    if (showStopLossBottomSheetState.value) {
        // This sheet has the same inputs as the take-profit sheet but uses TriggerType.SL.
        OrderStopLossBottomSheet(
            sheetState = stopLossBottomSheetState,
            tpSlItem = uiState.value.order.tpSlItem,
            orderDirection = uiState.value.order.orderDirection,
            orderId = orderId,
            orderType = orderType,
            triggerType = TriggerType.SL,
            onHide = remember { { showStopLossBottomSheetState.value = false } },
        )
    }

    if (showTradeIfBottomSheetState.value) {
        // All price inputs come from tpSlItem: the current price, the price step, the existing
        // trigger price and the current tp and sl.
        TradeIfBottomSheet(
            modalSheetState = tradeIfBottomSheetState,
            onHide = remember { { showTradeIfBottomSheetState.value = false } },
            currentPrice = uiState.value.order.tpSlItem.currentPrice,
            step = uiState.value.order.tpSlItem.step,
            tradeIfPrice = uiState.value.order.tpSlItem.triggerPrice,
            id = orderId,
            tp = uiState.value.order.tpSlItem.tp,
            sl = uiState.value.order.tpSlItem.sl,
        )
    }

    if (showSwapInfoBottomSheetState.value) {
        // The sheet takes no order data; dismissing it only clears its flag.
        SwapInfoBottomSheet(
            sheetState = swapInfoBottomSheetState,
            onDismiss = remember { { showSwapInfoBottomSheetState.value = false } },
        )
    }

    if (showPartialCloseBottomSheetState.value) {
        // The amount value, minAmount and step bound the amount the user can choose.
        // onMaxPartiallyClose is onBack, so a maximum partial close leaves this screen.
        PartialCloseBottomSheet(
            modalSheetState = partialCloseBottomSheetState,
            onHide = remember { { showPartialCloseBottomSheetState.value = false } },
            onMaxPartiallyClose = onBack,
            amount = uiState.value.order.amount.value,
            minAmount = uiState.value.order.amount.minAmount,
            step = uiState.value.order.amount.step,
            orderSymbol = uiState.value.order.instrumentName,
            id = orderId,
        )
    }

    if (showCloseOrderDialogState.value) {
        // The title and the confirm button use the same string resource. Cancelling only hides the
        // dialog.
        ForexDialog(
            title = UiText.StringResource(com.brilaria.designsystem.R.string.order_settings_close_order),
            description = UiText.StringResource(com.brilaria.designsystem.R.string.order_close_dialog_text),
            confirmButtonText = UiText.StringResource(com.brilaria.designsystem.R.string.order_settings_close_order),
            cancelButtonText = UiText.StringResource(com.brilaria.designsystem.R.string.general_cancel),
            onConfirm =
                remember(vm, orderId, uiState, onBack) {
                    {
                        // The instrument name is read inside closeOrderFromDialog when the user
                        // confirms, not when the dialog opens. uiState is part of the remember key
                        // for that reason.
                        closeOrderFromDialog(
                            vm = vm,
                            orderId = orderId,
                            uiState = uiState,
                            onBack = onBack,
                            showCloseOrderDialogState = showCloseOrderDialogState,
                        )
                    }
                },
            onDismiss = remember { { showCloseOrderDialogState.value = false } },
        )
    }
}

/**
 * Copies the order id to the clipboard and confirms the copy with a snackbar.
 */
private fun copyOrderIdToClipboard(
    clipboardManager: ClipboardManager,
    orderId: String,
    snackbarDelegate: ForexSnackbarDelegate,
) {
    // The id is wrapped as an AnnotatedString with no styling.
    clipboardManager.setText(AnnotatedString(orderId))

    // The snackbar uses the COPIED icon and shows the generic copied text, not the id itself.
    snackbarDelegate.showSnackbar(
        ForexSnackbarVisuals.GenericVisuals(
            iconType = ForexSnackbarVisuals.IconType.COPIED,
            message = UiText.StringResource(com.brilaria.designsystem.R.string.general_copied),
        ),
    )
}

/**
 * Closes the order, hides the dialog and navigates back, in that order.
 */
private fun closeOrderFromDialog(
    vm: OrderDetailsViewModel,
    orderId: String,
    uiState: State<OrderDetailsViewModel.OrderDetailsState>,
    onBack: () -> Unit,
    showCloseOrderDialogState: MutableState<Boolean>,
) {
    // The close request carries both the id and the instrument name taken from the state at this
    // moment.
    vm.closeOrder(CloseOrderParams(orderId, uiState.value.order.instrumentName))
    // The flag lives in caller-owned state, so it is cleared here before leaving. Otherwise it
    // would still be true after navigation.
    showCloseOrderDialogState.value = false
    // Navigation happens last, after the close request has been handed to the view model.
    onBack()
}
