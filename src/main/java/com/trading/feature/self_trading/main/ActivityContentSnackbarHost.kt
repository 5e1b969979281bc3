/*
 * Shows snackbars inside the system-bar insets and picks a look by the type of their visuals.
 * Generic messages use ForexSnackbar with their own action callback. Order messages use
 * ForexOrderSnackbar, and a click on one navigates through the shared state's navController.
 * Visuals of any other type render nothing. Both snackbar kinds dismiss through the host state.
 */
package com.trading.feature.self_trading.main

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.brilaria.designsystem.component.snackbar.ForexSnackbar
import com.brilaria.designsystem.component.snackbar.order.ForexOrderSnackbar
import com.brilaria.designsystem.component.snackbar.order.OrderStatus
import com.brilaria.feature.orders.navigation.navigateToOrderDetails
import com.brilaria.feature.orders.navigation.navigateToOrdersGraph

class ActivityContentSnackbarHost(
    private val snackbarHostState: SnackbarHostState,
    private val state: SelfTradingMainState
) {
    @Composable
    fun Content() {
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.systemBarsPadding()
        ) {
            val visuals = it.visuals
            when (visuals) {
                is ForexSnackbarVisuals.GenericVisuals -> {
                    // Casts the visuals already matched by the branch to their subtype for
                    // ForexSnackbar.
                    val intern = (it.visuals as ForexSnackbarVisuals.GenericVisuals)
                    // Remembered per host state, so the same lambda is reused across
                    // recompositions. It dismisses whichever snackbar is current when it is
                    // invoked.
                    val onDismiss: () -> Unit = remember(snackbarHostState) {
                        {
                            snackbarHostState.currentSnackbarData?.dismiss()
                        }
                    }
                    ForexSnackbar(
                        visuals = intern,
                        onDismiss = onDismiss,
                        onActionClick = visuals.onAction
                    )
                }
                is ForexSnackbarVisuals.OrderVisuals -> {
                    val intern = (it.visuals as ForexSnackbarVisuals.OrderVisuals)
                    val onDismiss: () -> Unit = remember(snackbarHostState) {
                        {
                            snackbarHostState.currentSnackbarData?.dismiss()
                        }
                    }
                    // Keyed on the visuals and the state, so each new order snackbar gets its own
                    // click handler.
                    val onOpenOrder = remember(intern, state) {
                        {
                            // CREATED opens that order's details as an open order, and CLOSED
                            // opens the orders graph on the closed-order tab. Any other status
                            // makes the click do nothing.
                            if (intern.status == OrderStatus.CREATED) {
                                // A null order id is passed on as an empty string instead of
                                // skipping navigation.
                                state.navController.navigateToOrderDetails(
                                    intern.id ?: "",
                                    OrderType.OPEN_ORDER
                                )
                            } else if (intern.status == OrderStatus.CLOSED) {
                                state.navController.navigateToOrdersGraph(
                                    initialSelectedTab = OrderType.CLOSED_ORDER
                                )
                            }
                        }
                    }
                    // Only order snackbars get this padding: 24dp on each side and 8dp below.
                    ForexOrderSnackbar(
                        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
                        orderStatus = intern,
                        onDismiss = onDismiss,
                        onClick = onOpenOrder
                    )
                }
                else -> Unit
            }
        }
    }
}
