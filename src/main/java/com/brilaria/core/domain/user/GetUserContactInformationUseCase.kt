/*
 * Reads the session's email and phone from SessionRepository and joins them into one string, as a
 * UseCase that takes no input and is given the injected IO dispatcher.
 */
package com.brilaria.core.domain.user

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.session.repository.SessionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetUserContactInformationUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, String?>(dispatcher) {

    override suspend fun execute(parameters: Unit): String? {
        val email = sessionRepository.getUserEmail()
        val phone = sessionRepository.getUserPhone()

        // Email then phone, separated by a comma and space; the template always yields a non-null
        // string.
        return "$email, $phone "
    }
}
