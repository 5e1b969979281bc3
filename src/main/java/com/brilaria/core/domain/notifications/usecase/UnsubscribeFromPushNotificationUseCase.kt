/*
 * Removes a push subscription by passing its Int event id straight to the repository.
 */
package com.brilaria.core.domain.notifications.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.notifications.repository.NotificationsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UnsubscribeFromPushNotificationUseCase @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Int, Unit>(dispatcher) {

    /**
     * There is no check here, so any Int, including zero or a negative value, reaches
     * unsubscribeFromPushNotification unchanged.
     */
    override suspend fun execute(parameters: Int) {
        notificationsRepository.unsubscribeFromPushNotification(parameters)
    }
}
