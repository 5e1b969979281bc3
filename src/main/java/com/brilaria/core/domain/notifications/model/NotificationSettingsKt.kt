/*
 * Converts notification settings into subscription events, one per setting and in the same order.
 * Email delivery is marked only for the types that isEmailType accepts.
 */
@file:JvmName("NotificationSettingsKt")

package com.brilaria.core.domain.notifications.model

import com.brilaria.core.domain.notifications.model.NotificationEventType.Companion.isEmailType
import com.brilaria.core.domain.user.model.SubscriptionEvent

fun List<NotificationSettings>.toSubscriptions(): List<SubscriptionEvent> =
    this.map { setting ->
        SubscriptionEvent(
            event = setting.eventType,
            isEnabled = setting.isEnabled,
            isEmailDeliveryMethod = setting.eventType.isEmailType(),
        )
    }
