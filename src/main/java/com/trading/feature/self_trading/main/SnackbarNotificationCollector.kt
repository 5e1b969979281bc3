/*
 * Turns each notification collected from a flow into a snackbar shown through the delegate. Order
 * notifications become order visuals, with their direction, status, id, amounts, result and
 * duration copied field by field. Text notifications become generic visuals.
 */
package com.trading.feature.self_trading.main

import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.core.domain.notifications.model.Notification
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.trading.feature.self_trading.main.util.toSnackbarIconType
import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarNotificationCollector(
    private val snackbarDelegate: ForexSnackbarDelegate
) : FlowCollector<Notification> {
    override suspend fun emit(value: Notification) {
        when (value) {
            is Notification.OrderNotification -> {
                snackbarDelegate.showSnackbar(
                    ForexSnackbarVisuals.OrderVisuals(
                        direction = value.direction,
                        status = value.status,
                        id = value.id,
                        orderAmount = value.orderAmount,
                        singleUnitPrice = value.singleUnitPrice,
                        result = value.result,
                        duration = value.duration
                    )
                )
            }

            is Notification.TextNotification -> {
                // The icon is mapped from the notification's type. The raw text is wrapped as a
                // dynamic string, so it is shown as given and is not looked up as a resource.
                snackbarDelegate.showSnackbar(
                    ForexSnackbarVisuals.GenericVisuals(
                        iconType = value.type.toSnackbarIconType(),
                        message = UiText.DynamicString(value.text)
                    )
                )
            }
        }
    }
}
