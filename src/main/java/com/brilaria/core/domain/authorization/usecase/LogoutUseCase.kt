/*
 * Logs the user out through the session service and exposes this as a coroutine use case.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.session.service.SessionService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

/**
 * The IO dispatcher is only handed to the UseCase base class.
 */
class LogoutUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val sessionService: SessionService
) : UseCase<Unit, Unit>(dispatcher) {

    override suspend fun execute(parameters: Unit) {
        // await suspends until the Rx source completes, rethrowing its error, so execute returns
        // only after logout finishes.
        sessionService.logout(true)
            .await()
    }
}
