/*
 * Serializable response with a locale name, its event subscriptions, and created and updated
 * values kept as strings.
 */
package com.brilaria.core.network.model.notifications.push

import kotlinx.serialization.Serializable

@Serializable
data class PushNotificationResponse(
    val id: String,
    val localeName: String,
    val subscriptions: List<SubscriptionResponse>,
    val created: String,
    val updated: String,
)
