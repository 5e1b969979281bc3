package com.brilaria.core.network.model.notifications.push

import kotlinx.serialization.Serializable

/**
 * eventType is a raw String, so unknown event types still deserialize.
 */
@Serializable
data class SubscriptionResponse(
    val id: Int,
    val eventType: String, // EGLOBAL_EVENT_TYPE_DEPOSIT//EGLOBAL_EVENT_TYPE_WITHDRAWAL//EGLOBAL_EVENT_TYPE_VERIFICATION
)
