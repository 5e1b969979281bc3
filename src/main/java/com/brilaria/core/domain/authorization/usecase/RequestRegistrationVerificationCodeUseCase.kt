/*
 * Asks CredentialsService to create a registration verification code and suspends until the Rx
 * call completes. Any failure of that call surfaces as an exception from execute.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.authorization.service.CredentialsService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class RequestRegistrationVerificationCodeUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val credentialsService: CredentialsService,
) : UseCase<RegistrationVerificationData, Unit>(dispatcher) {

    override suspend fun execute(parameters: RegistrationVerificationData) {
        // isPhone picks the phone endpoint; otherwise the same username goes to the email
        // endpoint.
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
