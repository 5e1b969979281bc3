package com.brilaria.designsystem.component.snackbar.order

import androidx.compose.runtime.Composable

import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals

// Sample snackbar for a closed buy order.
internal val ForexOrderSnackbarpreview: @Composable () -> Unit = {
    ForexOrderSnackbar(
        orderSnackbarVisuals = ForexSnackbarVisuals.OrderVisuals(
            direction = FlowOrderDirection.BUY,
            orderStatus = OrderStatus.CLOSED,
            orderId = "60300126",
            volumeWithLabel = "US\$10.45",
        ),
    )
}
