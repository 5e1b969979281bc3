/*
 * Exposes the session's stored country of residence as a UseCase with no input, handing the
 * injected IO dispatcher to the UseCase base.
 */
package com.brilaria.core.domain.user

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.verification.model.address.Country
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetUserCountryOfResidenceUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, Country?>(dispatcher) {

    /**
     * Passes the repository result through unchanged, null included.
     */
    override suspend fun execute(parameters: Unit): Country? {
        return sessionRepository.getUserCountryOfResidence()
    }
}
