package com.brilaria.designsystem.component.snackbar.order

import androidx.annotation.StringRes

import com.brilaria.designsystem.R

/**
 * Status of an order event.
 * Each status maps to a string resource for the event comment; PARTIALLY_CLOSED has none (0).
 *
 * @property statusText string resource that will be used in the event comment.
 * */
enum class OrderStatus(@StringRes val statusText: Int) {
    CREATED(statusText = R.string.notification_order_opened),
    CLOSED(statusText = R.string.notification_order_closed),
    /**
     * 0 is not a valid string resource, so statusText must not be resolved for this status.
     */
    PARTIALLY_CLOSED(statusText = 0),
    CANCELLED(statusText = R.string.notification_order_cancelled),
    PENDING(statusText = R.string.notification_order_pending),
    CHANGED(statusText = R.string.notification_order_changed),
    SENT(statusText = R.string.notification_order_sent),
    ;

    companion object {
        /**
         * An extension function if current status presents an id of an order
         * */
        fun OrderStatus.hasId(): Boolean = this != SENT

        /**
         * Also true for PARTIALLY_CLOSED; test isPartiallyClosed first when the two need different
         * text.
         */
        val OrderStatus.isClosed: Boolean
            get() = this == CLOSED || this == PARTIALLY_CLOSED

        val OrderStatus.isPartiallyClosed: Boolean
            get() = this == PARTIALLY_CLOSED
    }
}
