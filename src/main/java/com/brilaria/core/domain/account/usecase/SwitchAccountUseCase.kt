/*
 * Switches the active account through AuthRepository and returns the resulting Session as an Rx
 * Single.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.session.model.Session
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SwitchAccountUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<Single<Session>>(dispatcher) {

    /**
     * This method does not override a FlowUseCase member and does not subscribe or use the
     * dispatcher, so the caller decides when the switch runs and on which thread.
     */
    fun execute(accountId: String): Single<Session> {
        return authRepository.switchAccount(accountId)
    }
}
