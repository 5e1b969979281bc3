/*
 * Saves email notification settings through the repository, then copies the same list into the
 * subscriptions of the user held by UserRepository. The save runs first, so if it throws, the
 * stored user is never updated.
 */
package com.brilaria.core.domain.notifications.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.notifications.model.NotificationSettings
import com.brilaria.core.domain.notifications.model.toSubscriptions
import com.brilaria.core.domain.notifications.repository.NotificationsRepository
import com.brilaria.core.domain.user.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.reactive.awaitFirst

class SetEmailNotificationSettingsUseCase @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val userRepository: UserRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<List<NotificationSettings>, Unit>(dispatcher) {

    override suspend fun execute(parameters: List<NotificationSettings>) {
        notificationsRepository.saveEmailSettings(parameters)
        // awaitFirst takes only the first user the publisher emits and throws
        // NoSuchElementException if it completes empty; copy replaces subscriptions wholesale with
        // the converted list rather than merging.
        userRepository.user().awaitFirst().also { user ->
            userRepository.setUser(user.copy(
                subscriptions = parameters.toSubscriptions()
            ))
        }
    }
}
