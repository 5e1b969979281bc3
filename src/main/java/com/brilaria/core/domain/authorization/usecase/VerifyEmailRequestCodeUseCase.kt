/*
 * Asks the profile verification repository for an email verification code. Unlike the Rx-based use
 * cases, errors come back as values of EmailVerificationErrors inside ResultObj, through
 * UseCaseWithCustomError.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.ResultObj
import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.verification.UseCaseWithCustomError
import com.brilaria.core.domain.verification.model.email.EmailVerificationErrors
import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class VerifyEmailRequestCodeUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val profileVerificationRepository: ProfileVerificationRepository
) : UseCaseWithCustomError<String, Unit, EmailVerificationErrors>(dispatcher) {

    override suspend fun execute(parameters: String): ResultObj<Unit, EmailVerificationErrors> {
        // The String parameter goes unchanged to the repository, and its ResultObj is returned as
        // is, with no await or mapping.
        return profileVerificationRepository.requestEmailVerificationCode(parameters)
    }
}
