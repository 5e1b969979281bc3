package com.brilaria.designsystem.component.snackbar.order

import androidx.compose.runtime.Composable

import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals

// Sample snackbar for a closed buy order.
internal val ForexOrderSnackbarpreview: @Composable () -> Unit = {
    ForexOrderSnackbar(
        orderStatus = ForexSnackbarVisuals.OrderVisuals(
            direction = FlowOrderDirection.BUY,
            status = OrderStatus.CLOSED,
            id = "60300126",
            result = "US\$10.45",
        ),
    )
}
