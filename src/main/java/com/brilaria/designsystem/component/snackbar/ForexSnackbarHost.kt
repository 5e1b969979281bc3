/*
 * Hosts one snackbar at a time from a SnackbarHostState and picks the composable by the runtime
 * type of its visuals. Both custom branches close it with data.dismiss(), which returns a
 * dismissed result to the pending showSnackbar call.
 */
package com.brilaria.designsystem.component.snackbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brilaria.designsystem.component.snackbar.order.ForexOrderSnackbar

/**
 * Shows the current snackbar of hostState: ForexSnackbar for generic visuals, ForexOrderSnackbar
 * for order visuals, and the Material snackbar for any other visuals.
 */
@Composable
fun ForexSnackbarHost(
    hostState: SnackbarHostState,
    paddingValues: PaddingValues = PaddingValues(),
) {
    // paddingValues wraps the whole host. For generic visuals the action runs visuals.onAction
    // directly; data.performAction is not called here.
    SnackbarHost(
        hostState = hostState,
        modifier = Modifier.padding(paddingValues)
    ) { data ->
        when (val visuals = data.visuals) {
            is ForexSnackbarVisuals.GenericVisuals -> ForexSnackbar(
                visuals = visuals,
                onDismiss = { data.dismiss() },
                onActionClick = visuals.onAction,
            )

            is ForexSnackbarVisuals.OrderVisuals -> ForexOrderSnackbar(
                orderStatus = visuals,
                onDismiss = { data.dismiss() },
            )

            else -> Snackbar(data)
        }
    }
}
