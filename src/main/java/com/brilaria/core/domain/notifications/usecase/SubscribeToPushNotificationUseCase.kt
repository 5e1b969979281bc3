/*
 * Subscribes to push notifications for one event type by handing it to the repository.
 */
package com.brilaria.core.domain.notifications.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.notifications.model.NotificationEventType
import com.brilaria.core.domain.notifications.repository.NotificationsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SubscribeToPushNotificationUseCase @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<NotificationEventType, Int>(dispatcher) {

    /**
     * Returns the repository's Int as it is, the same type as the eventId that
     * UnsubscribeFromPushNotificationUseCase takes.
     */
    override suspend fun execute(parameters: NotificationEventType): Int {
        return notificationsRepository.subscribeToPushNotification(parameters)
    }
}
