package com.brilaria.core.network.model.notifications.push

/**
 * Request body that holds only the device's FCM registration token.
 */
data class LinkFcmTokenBody(
    val fcmToken: String,
)
