/*
 * Bundles the loaded settings with whether the push response succeeded.
 */
package com.brilaria.core.domain.notifications.model

data class NotificationSettingsResult(
    val notificationSettingsList: List<NotificationSettings>,
    val wasPushResponseSuccessful: Boolean,
)
