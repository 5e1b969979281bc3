/*
 * Completes an email change by passing the address and code from a ChangeEmailData to the profile
 * verification repository. The injected IO dispatcher goes to the UseCase base class, and the
 * result is Unit.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.verification.model.ChangeEmailData
import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class VerifyEmailCodeUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val profileVerificationRepository: ProfileVerificationRepository
) : UseCase<ChangeEmailData, Unit>(dispatcher) {
    override suspend fun execute(parameters: ChangeEmailData) {
        // Email goes first and code second, as changeEmail takes them; neither value is checked
        // here, so blank or malformed input reaches the repository unchanged.
        profileVerificationRepository.changeEmail(parameters.email, parameters.code)
    }
}
