package com.brilaria.designsystem.component.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.snackbar.order.FlowOrderDirection
import com.brilaria.designsystem.component.snackbar.order.OrderStatus

/**
 * What a SnackbarHostState shows: a generic text snackbar with an optional icon and action, or an
 * order event snackbar.
 */
sealed class ForexSnackbarVisuals : SnackbarVisuals {

    enum class IconType {
        NO_ICON,
        SUCCESS,
        UPDATED,
        UNFOLLOWED,
        FOLLOWED,
        ERROR,
        COPIED,
        BACK,
    }

    /**
     * The texts are resolved when shown. message and actionLabel of SnackbarVisuals carry only a
     * dynamic text, since a string resource needs a context.
     */
    class GenericVisuals(
        val iconType: IconType = IconType.NO_ICON,
        message: UiText = UiText.Empty,
        val messageText: UiText = message,
        actionLabel: UiText = UiText.Empty,
        val actionLabelText: UiText = actionLabel,
        val onAction: (() -> Unit)? = null,
        override val duration: SnackbarDuration = SnackbarDuration.Short,
        override val withDismissAction: Boolean = false,
    ) : ForexSnackbarVisuals() {
        override val message: String = (messageText as? UiText.DynamicString)?.value.orEmpty()
        override val actionLabel: String? = (actionLabelText as? UiText.DynamicString)?.value
    }

    /**
     * An order event; the optional values are already formatted.
     */
    data class OrderVisuals(
        val direction: FlowOrderDirection,
        val status: OrderStatus,
        val id: String? = null,
        val orderAmount: String? = null,
        val singleUnitPrice: String? = null,
        val result: String? = null,
        override val duration: SnackbarDuration = SnackbarDuration.Short,
    ) : ForexSnackbarVisuals() {
        override val message: String = ""
        override val actionLabel: String? = null
        override val withDismissAction: Boolean = false
    }
}
