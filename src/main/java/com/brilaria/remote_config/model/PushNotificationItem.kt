/*
 * Holds one push-notification entry: an event type name paired with a Boolean value.
 */
package com.brilaria.remote_config.model

data class PushNotificationItem(
    val eventType: String,
    val value: Boolean
)
