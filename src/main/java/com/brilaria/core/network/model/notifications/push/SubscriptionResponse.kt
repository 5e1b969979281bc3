/*
 * Turns a possibly null list of subscription responses into one NotificationSettings per event
 * kind. Each getter takes the first entry whose eventType string equals that kind's PushEventType
 * value. A match sets the flag to true and passes the subscription id. No match sets it to false
 * with a null id, and a null list falls back to getPlaceholder.
 */
package com.brilaria.core.network.model.notifications.push

import kotlinx.serialization.Serializable
import com.brilaria.core.domain.notifications.model.NotificationEventType
import com.brilaria.core.domain.notifications.model.NotificationSettings

@Serializable
data class SubscriptionResponse(
    val id: Int,
    val eventType: String, // EGLOBAL_EVENT_TYPE_DEPOSIT//EGLOBAL_EVENT_TYPE_WITHDRAWAL//EGLOBAL_EVENT_TYPE_VERIFICATION
)

internal fun List<SubscriptionResponse>?.getDepositSettings(): NotificationSettings {
    if (this == null) return getPlaceholder(NotificationEventType.DEPOSIT_PUSH)
    /**
     * Only the first match counts, so a duplicate is ignored: deposit entries with ids 4 and 9
     * give id 4.
     */
    val response = firstOrNull { it.eventType == PushEventType.DEPOSIT.value }
    return NotificationSettings(
        NotificationEventType.DEPOSIT_PUSH,
        response != null,
        response?.id,
    )
}

internal fun List<SubscriptionResponse>?.getWithdrawalSettings(): NotificationSettings {
    if (this == null) return getPlaceholder(NotificationEventType.WITHDRAWAL_PUSH)
    val response = firstOrNull { it.eventType == PushEventType.WITHDRAWAL.value }
    return NotificationSettings(
        NotificationEventType.WITHDRAWAL_PUSH,
        response != null,
        response?.id,
    )
}

internal fun List<SubscriptionResponse>?.getVerificationSettings(): NotificationSettings {
    if (this == null) return getPlaceholder(NotificationEventType.VERIFICATION_PUSH)
    val response = firstOrNull { it.eventType == PushEventType.VERIFICATION.value }
    return NotificationSettings(
        NotificationEventType.VERIFICATION_PUSH,
        response != null,
        response?.id,
    )
}

/**
 * Shared default used for a null list: the given event type, a false flag and no id.
 */
fun getPlaceholder(
    eventType: NotificationEventType
) = NotificationSettings(
    eventType,
    false,
    null
)
