/*
 * Wraps a single repository read of all notification settings as a use case that takes Unit,
 * passing the dispatcher on to the UseCase base class.
 */
package com.brilaria.core.domain.notifications.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.notifications.model.NotificationSettingsResult
import com.brilaria.core.domain.notifications.repository.NotificationsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetNotificationSettingsUseCase @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, NotificationSettingsResult>(dispatcher) {

    /**
     * Nothing is mapped or cached here, so the result and any exception from getNotifications come
     * back exactly as the repository produces them.
     */
    override suspend fun execute(parameters: Unit): NotificationSettingsResult {
        return notificationsRepository.getNotifications()
    }
}
