/*
 * Requests a new verification code with the same two CredentialsService calls as
 * RequestRegistrationVerificationCodeUseCase, but takes CreateVerificationCodeParams. isPhone
 * chooses the phone endpoint, and otherwise username goes to the email endpoint. Each call is
 * awaited, so an error is thrown from execute.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.authorization.service.CredentialsService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class ResendVerificationCodeUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val credentialsService: CredentialsService,
) : UseCase<CreateVerificationCodeParams, Unit>(dispatcher) {

    override suspend fun execute(parameters: CreateVerificationCodeParams) {
        if (parameters.isPhone) {
            credentialsService
                .createVerificationCode(parameters.username)
                .await()
        } else {
            credentialsService
                .createVerificationCodeEmail(parameters.username)
                .await()
        }
    }
}
