/*
 * Completes a phone change by passing the number and code from a ChangePhoneData to the profile
 * verification repository. The injected IO dispatcher goes to the UseCase base class, and the
 * result is Unit.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.verification.model.ChangePhoneData
import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class VerifyPhoneCodeUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val profileVerificationRepository: ProfileVerificationRepository
) : UseCase<ChangePhoneData, Unit>(dispatcher) {
    override suspend fun execute(parameters: ChangePhoneData) {
        // Phone goes first and code second, as changePhone takes them; neither value is checked
        // here, so any input is forwarded to the repository unchanged.
        profileVerificationRepository.changePhone(parameters.phone, parameters.code)
    }
}
