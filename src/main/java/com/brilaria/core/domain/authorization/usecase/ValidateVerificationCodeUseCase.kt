/*
 * Validates a verification code sent either by phone or by email, picking the CredentialsService
 * call from the request's flag. Each branch awaits the Rx result, so a failure surfaces as an
 * exception from execute.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.authorization.service.CredentialsService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class ValidateVerificationCodeUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val credentialsService: CredentialsService
) : UseCase<VerificationCodeParams, Unit>(dispatcher) {

    override suspend fun execute(parameters: VerificationCodeParams) {
        // Only the contact field for the chosen channel is read. For example, when isPhone is
        // true, email is ignored, even if it is filled in.
        if (parameters.isPhone) {
            credentialsService.validatePhoneVerificationCode(
                phoneNumber = parameters.phone,
                code = parameters.code
            ).await()
        } else {
            credentialsService.validateEmailVerificationCode(
                email = parameters.email,
                code = parameters.code
            ).await()
        }
    }
}
