/*
 * Streams the current user as a nullable UserInfo by converting the repository's reactive-streams
 * publisher into a coroutine Flow inside the base class's execute.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.domain.user.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

class ObserveUserUseCase @Inject constructor(
    @IoDispatcher
    dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository
) : AlwaysSuccessFlowUseCase<UserInfo?>(dispatcher) {
    operator fun invoke(): Flow<UserInfo?> = execute {
        // asFlow subscribes to the publisher only when the flow is collected.
        userRepository.user().asFlow()
    }
}
