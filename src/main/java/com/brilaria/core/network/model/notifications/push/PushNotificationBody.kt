/*
 * Request body naming one event type by its string code from PushEventType.
 */
package com.brilaria.core.network.model.notifications.push

data class PushNotificationBody(
    val eventType: String, // PushEventType | "EGLOBAL_EVENT_TYPE_DEPOSIT" ,"EGLOBAL_EVENT_TYPE_WITHDRAWAL","EGLOBAL_EVENT_TYPE_VERIFICATION"
)
