/*
 * Asks the profile verification repository to send a phone verification code for the given string,
 * through the UseCaseWithCustomError base class with the injected IO dispatcher. Failures come
 * back typed as PhoneVerificationErrors inside a ResultObj rather than as a plain Unit.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.ResultObj
import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.verification.model.phone.PhoneVerificationErrors
import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class VerifyPhoneRequestCodeUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val profileVerificationRepository: ProfileVerificationRepository
) : UseCaseWithCustomError<String, Unit, PhoneVerificationErrors>(dispatcher) {
    /**
     * The repository's ResultObj is returned as is, so success and each PhoneVerificationErrors
     * case come straight from requestPhoneVerificationCode.
     */
    override suspend fun execute(parameters: String): ResultObj<Unit, PhoneVerificationErrors> =
        profileVerificationRepository.requestPhoneVerificationCode(parameters)
}
