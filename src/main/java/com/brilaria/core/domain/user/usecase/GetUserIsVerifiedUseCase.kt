/*
 * Combines two session flags into one Boolean: verified must be exactly true and
 * reverification-needed exactly false.
 */
package com.brilaria.core.domain.user.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.session.repository.SessionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetUserIsVerifiedUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, Boolean>(dispatcher) {

    override suspend fun execute(parameters: Unit): Boolean {
        // A null reverification flag fails the == false check, so verified true with
        // reverification null yields false.
        return sessionRepository.getUserIsVerified() == true &&
                sessionRepository.getUserIsReverificationNeeded() == false
    }
}
