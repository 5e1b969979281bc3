/*
 * Suspend contract that the notification use cases call to read settings, save each channel's
 * list, manage push subscriptions, link the registration token and pass on the app language.
 */
package com.brilaria.core.domain.notifications.repository

import com.brilaria.core.domain.notifications.model.NotificationEventType
import com.brilaria.core.domain.notifications.model.NotificationSettings
import com.brilaria.core.domain.notifications.model.NotificationSettingsResult

interface NotificationsRepository {

    suspend fun getNotifications(): NotificationSettingsResult

    suspend fun getPushNotifications(): List<NotificationSettings>

    suspend fun saveInternalSettings(settings: List<NotificationSettings>)

    suspend fun saveEmailSettings(settings: List<NotificationSettings>)

    suspend fun saveSmsSettings(settings: List<NotificationSettings>)

    /**
     * Returns an Int, and unsubscribe takes an Int event id; the push use cases pass each of these
     * through unchanged.
     */
    suspend fun subscribeToPushNotification(eventType: NotificationEventType): Int

    suspend fun unsubscribeFromPushNotification(eventId: Int)

    suspend fun linkFcmRegistrationToken()

    suspend fun updateLocale(appLanguage: String)
}
