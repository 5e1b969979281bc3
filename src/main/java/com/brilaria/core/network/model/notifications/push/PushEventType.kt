/*
 * Maps three notification event kinds to the string codes used on the wire. Jackson writes each
 * constant as its value string through @JsonValue.
 */
package com.brilaria.core.network.model.notifications.push

import com.fasterxml.jackson.annotation.JsonValue
import com.brilaria.core.domain.notifications.model.NotificationEventType
import kotlinx.serialization.Serializable

@Serializable
enum class PushEventType(@JsonValue val value: String) {
    DEPOSIT("EGLOBAL_EVENT_TYPE_DEPOSIT"),
    WITHDRAWAL("EGLOBAL_EVENT_TYPE_WITHDRAWAL"),
    VERIFICATION("EGLOBAL_EVENT_TYPE_VERIFICATION"),
    ;

    companion object {
        /**
         * Returns the code string rather than the constant, so it can go straight into a String
         * field such as PushNotificationBody.eventType; any other event type gives an empty string
         * instead of throwing.
         */
        fun NotificationEventType.toPushEventType() = when (this) {
            NotificationEventType.DEPOSIT_PUSH -> DEPOSIT.value
            NotificationEventType.WITHDRAWAL_PUSH -> WITHDRAWAL.value
            NotificationEventType.VERIFICATION_PUSH -> VERIFICATION.value
            else -> ""
        }
    }
}
