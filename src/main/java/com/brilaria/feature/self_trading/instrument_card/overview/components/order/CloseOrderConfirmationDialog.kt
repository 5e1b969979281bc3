/*
 * Asks the user to confirm before orders are closed, with title, description and confirm label
 * chosen for one order or for all of them. It keeps no state and only forwards onConfirm and
 * onDismiss, so the caller decides when it is shown and when it is hidden again.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.components.order

import androidx.compose.runtime.Composable

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAlertDialog

@Composable
internal fun CloseOrderConfirmationDialog(
    orderCount: Int,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // This uses the same more-than-one test as the close button, so a count of 3 gives close-all
    // texts while 1 or 0 give singular ones, matching the button that opened the dialog.
    val isMultipleOrders = orderCount > 1

    ForexAlertDialog(
        alertTitle = if (isMultipleOrders) {
            UiText.StringResource(R.string.instruments_orders_close_all_confirmation_title)
        } else {
            UiText.StringResource(R.string.instruments_order_close_confirmation_title)
        },
        alertText = if (isMultipleOrders) {
            UiText.StringResource(R.string.instruments_orders_close_all_confirmation_description)
        } else {
            UiText.StringResource(R.string.instruments_order_close_confirmation_description)
        },
        confirmText = if (isMultipleOrders) {
            UiText.StringResource(R.string.instruments_orders_close_all)
        } else {
            UiText.StringResource(R.string.instruments_order_close)
        },
        dismissText = UiText.StringResource(R.string.general_no),
        onDismiss = onDismiss,
        onConfirm = onConfirm,
    )
}
