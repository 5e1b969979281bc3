/*
 * Models two kinds of notification. One is an order update with a direction, a status and optional
 * figures. The other is a plain text message with a snackbar type.
 */
package com.brilaria.core.domain.notifications.model

import androidx.compose.material3.SnackbarDuration
import com.brilaria.core.domain.notificator.model.SnackbarType
import com.brilaria.designsystem.component.snackbar.order.FlowOrderDirection
import com.brilaria.designsystem.component.snackbar.order.OrderStatus

/**
 * Because the class is sealed, a when over Notification can cover both subclasses without an else
 * branch.
 */
sealed class Notification {

    /**
     * The id, amount, price and result are all optional strings, but a snackbar duration must
     * always be given.
     */
    data class OrderNotification(
        val direction: FlowOrderDirection,
        val status: OrderStatus,
        val id: String? = null,
        val orderAmount: String? = null,
        val singleUnitPrice: String? = null,
        val result: String? = null,
        val duration: SnackbarDuration,
    ) : Notification()

    data class TextNotification(
        val text: String,
        val type: SnackbarType = SnackbarType.DEFAULT,
    ) : Notification()
}
