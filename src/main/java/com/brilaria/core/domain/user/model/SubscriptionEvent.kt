/*
 * Records whether a possibly null notification event is enabled and whether email delivery
 * applies, defaulting false.
 */
package com.brilaria.core.domain.user.model

import com.brilaria.core.domain.notifications.model.NotificationEventType

data class SubscriptionEvent(
    val event: NotificationEventType?,
    val isEnabled: Boolean,
    val isEmailDeliveryMethod: Boolean = false
)
