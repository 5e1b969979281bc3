/*
 * Reads and saves a user's notification choices across internal, email, SMS and push channels,
 * with every network call carrying a bearer token built from the trader-room session token.
 * Reading merges the user profile's subscriptions with the push settings into one result, and a
 * push failure does not fail the read. Saving turns the enabled settings into a request body for
 * one channel. The locale supplier is called again on each request, so a language change applies
 * to the next call.
 */
package com.brilaria.data.notifications.repository

import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.messaging.MessagingHelper
import com.brilaria.core.domain.notifications.model.NotificationEventType
import com.brilaria.core.domain.notifications.model.NotificationEventType.Companion.isEmailType
import com.brilaria.core.domain.notifications.model.NotificationEventType.Companion.isInternalType
import com.brilaria.core.domain.notifications.model.NotificationEventType.Companion.isSmsType
import com.brilaria.core.domain.notifications.model.NotificationSettings
import com.brilaria.core.domain.notifications.model.NotificationSettingsResult
import com.brilaria.core.domain.notifications.repository.NotificationsRepository
import com.brilaria.core.domain.session.model.TokenInfo
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.user.model.SubscriptionEvent
import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.domain.user.repository.UserRepository
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.core.network.model.notifications.EmailEvents
import com.brilaria.core.network.model.notifications.EmailNotificationsBody
import com.brilaria.core.network.model.notifications.InternalEvents
import com.brilaria.core.network.model.notifications.InternalNotificationsBody
import com.brilaria.core.network.model.notifications.SmsEvents
import com.brilaria.core.network.model.notifications.SmsNotificationsBody
import com.brilaria.core.network.model.notifications.push.LinkFcmTokenBody
import com.brilaria.core.network.model.notifications.push.PushCurrentUserBody
import com.brilaria.core.network.model.notifications.push.PushEventType
import com.brilaria.core.network.model.notifications.push.PushEventType.Companion.toPushEventType
import com.brilaria.core.network.model.notifications.push.PushNotificationBody
import com.brilaria.core.network.model.notifications.push.PushNotificationResponse
import com.brilaria.core.network.model.notifications.push.getDepositSettings
import com.brilaria.core.network.model.notifications.push.getVerificationSettings
import com.brilaria.core.network.model.notifications.push.getWithdrawalSettings
import com.brilaria.core.network.toBearer
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class NotificationsRepositoryImpl(
    private val forexClient: ForexNetworkClient,
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository,
    private val messagingHelper: MessagingHelper,
    @LocaleQualifier private val locale: () -> String,
) : NotificationsRepository {

    override suspend fun linkFcmRegistrationToken() {
        // Any failure here is logged and swallowed, including a token lookup failure, so callers
        // never see an error from linking.
        try {
            forexClient.linkFcmRegistrationToken(getToken(), LinkFcmTokenBody(messagingHelper.fcmToken.value.orEmpty()))
        } catch (e: Exception) {
            Timber.w(e, "Could not link FCM token to push registration token")
        }
    }

    override suspend fun updateLocale(appLanguage: String) {
        // As with linking, errors only produce a warning, so the user's push language may stay
        // stale without the caller knowing.
        try {
            forexClient.updateCurrentUser(getToken(), PushCurrentUserBody(appLanguage))
        } catch (e: Exception) {
            Timber.w(e, "Could not update current user push notification data")
        }
    }

    override suspend fun getNotifications(): NotificationSettingsResult {
        // The profile fetch sits outside the try, so a failure here propagates. A failure to load
        // push settings below does not.
        val userInfo = userRepository.user(locale(), getToken()).await()
        var pushNotificationResponse: PushNotificationResponse? = null
        try {
            // getToken runs again here, so the session repository is awaited a second time for the
            // same read.
            pushNotificationResponse = forexClient.getPushNotificationSettings(getToken())
        } catch (e: Exception) {
            // Push settings stay null when they can't be loaded
        }
        // The null case still goes through mapping, and the result's flag then reports that push
        // settings were unavailable.
        return toNotificationsSettings(userInfo, pushNotificationResponse)
    }

    override suspend fun getPushNotifications() =
        try {
            // On failure this returns an empty list rather than the three entries mapped from a
            // null response, so callers can tell "no push data" by the list being empty.
            toPushNotificationsSettings(forexClient.getPushNotificationSettings(getToken()))
        } catch (e: Exception) {
            Timber.w(e, "Could not get push notification settings")
            emptyList()
        }

    override suspend fun subscribeToPushNotification(eventType: NotificationEventType) =
        forexClient.subscribeToPushNotification(getToken(), PushNotificationBody(eventType.toPushEventType())).id

    override suspend fun unsubscribeFromPushNotification(eventId: Int) {
        forexClient.unsubscribeFromPushNotification(getToken(), eventId)
    }

    override suspend fun saveInternalSettings(settings: List<NotificationSettings>) {
        // Network and token errors propagate from this and the other two save methods. Unlike
        // linking, they are not caught here.
        val body = InternalNotificationsBody(InternalEvents(settings.toInternalSettings()))
        forexClient.setInternalNotificationSettings(locale(), getToken(), body)
    }

    override suspend fun saveEmailSettings(settings: List<NotificationSettings>) {
        val body = EmailNotificationsBody(EmailEvents(settings.toEmailSettings()))
        forexClient.setEmailNotificationSettings(locale(), getToken(), body)
    }

    override suspend fun saveSmsSettings(settings: List<NotificationSettings>) {
        val body = SmsNotificationsBody(SmsEvents(settings.toSmsSettings()))
        forexClient.setSmsNotificationSettings(locale(), getToken(), body)
    }

    /**
     * The internal channel collapses to a single event. For example, if there are two
     * internal-typed settings and only one is enabled, the body holds just COMPANY_NEWS_INTERNAL's
     * name. If none is enabled, the list is empty.
     */
    private fun List<NotificationSettings>.toInternalSettings() =
        if (any { it.eventType.isInternalType() && it.isEnabled })
            listOf(NotificationEventType.COMPANY_NEWS_INTERNAL.eventName) else
            emptyList()

    /**
     * Only enabled email-typed settings are sent, and any with a null eventName are dropped by
     * mapNotNull. The SMS version below follows the same rule.
     */
    private fun List<NotificationSettings>.toEmailSettings() =
        filter { it.eventType.isEmailType() && it.isEnabled }.mapNotNull { it.eventType.eventName }

    private fun List<NotificationSettings>.toSmsSettings() =
        filter { it.eventType.isSmsType() && it.isEnabled }.mapNotNull { it.eventType.eventName }

    /**
     * The cast throws if the session yields any TokenInfo other than TraderRoom. That exception is
     * swallowed by the link and locale methods but reaches callers everywhere else.
     */
    private suspend fun getToken() = (sessionRepository.getTraderRoomToken().await() as TokenInfo.TraderRoom).token.toBearer()

    private fun toNotificationsSettings(userInfo: UserInfo, pushNotificationResponse: PushNotificationResponse?) =
        NotificationSettingsResult(
            buildList {
                // The setting counts as enabled only when a matching subscription exists with
                // isEnabled true. Null subscriptions or no match give false.
                add(NotificationSettings(NotificationEventType.COMPANY_NEWS_INTERNAL, userInfo.subscriptions?.firstOrNull {
                    it.event == NotificationEventType.COMPANY_NEWS_INTERNAL
                }?.isEnabled == true))
                // The order is fixed: the internal entry first, then the push entries, then one
                // entry per type in userSubscriptions.
                addAll(toPushNotificationsSettings(pushNotificationResponse))
                NotificationEventType.userSubscriptions.forEach { add(getSubscriptionSettings(userInfo.subscriptions, it)) }
            },
            pushNotificationResponse != null,
        )

    /**
     * Three entries are always listed, in the order deposit, withdrawal, verification. A null
     * response passes null subscriptions to each extension.
     */
    private fun toPushNotificationsSettings(response: PushNotificationResponse?) =
        listOf(
            response?.subscriptions.getDepositSettings(),
            response?.subscriptions.getWithdrawalSettings(),
            response?.subscriptions.getVerificationSettings(),
        )

    private fun getSubscriptionSettings(subscriptions: List<SubscriptionEvent>?, eventType: NotificationEventType) =
        NotificationSettings(eventType, subscriptions?.firstOrNull { it.event == eventType }?.isEnabled == true)
}
