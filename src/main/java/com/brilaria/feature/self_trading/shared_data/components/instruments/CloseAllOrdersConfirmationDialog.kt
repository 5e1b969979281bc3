/*
 * Asks the user to confirm closing orders, with singular or plural wording chosen from the order
 * count. The confirm and dismiss callbacks go unchanged to ForexAlertDialog.
 */
package com.brilaria.feature.self_trading.shared_data.components.instruments

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAlertDialog

/**
 * Confirmation dialog shown before closing one or all active orders.
 *
 * @param count Number of orders to close.
 * @param onConfirm Confirmation action.
 * @param onDismiss Dismiss action.
 */
@Composable
internal fun CloseAllOrdersConfirmationDialog(
    count: Int,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The title, text and confirm label use plural wording only when count is above one. For
    // example, 2 gives the close-all texts, while 1, 0 or a negative count give the single-order
    // texts.
    val title = if (count > 1) {
        R.string.instruments_orders_close_all_confirmation_title
    } else {
        R.string.instruments_order_close_confirmation_title
    }
    val description = if (count > 1) {
        R.string.instruments_orders_close_all_confirmation_description
    } else {
        R.string.instruments_order_close_confirmation_description
    }
    val confirmLabel = if (count > 1) {
        R.string.instruments_orders_close_all
    } else {
        R.string.instruments_order_close
    }

    // The dismiss label is always general_no, whatever the count.
    ForexAlertDialog(
        alertTitle = UiText.StringResource(title),
        alertText = UiText.StringResource(description),
        confirmText = UiText.StringResource(confirmLabel),
        onConfirm = onConfirm,
        dismissText = UiText.StringResource(R.string.general_no),
        onDismiss = onDismiss,
    )
}
