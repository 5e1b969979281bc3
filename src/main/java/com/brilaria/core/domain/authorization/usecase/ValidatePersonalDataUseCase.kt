/*
 * Checks a user's personal data and verification code by passing them to CredentialsService and
 * suspending on its Rx result with await, so an Rx error is thrown from execute. The injected IO
 * dispatcher is handed to the UseCase base.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.authorization.service.CredentialsService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class ValidatePersonalDataUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val credentialsService: CredentialsService
) : UseCase<PersonalDataParams, Unit>(dispatcher) {

    /**
     * Most fields go across by name; only verificationCode is renamed to code, and isEmailReg is
     * passed through unchanged.
     */
    override suspend fun execute(parameters: PersonalDataParams) =
        credentialsService.validatePersonalData(
            firstName = parameters.firstName,
            lastName = parameters.lastName,
            email = parameters.email,
            phone = parameters.phone,
            affid = parameters.affid,
            code = parameters.verificationCode,
            isEmailReg = parameters.isEmailReg
        ).await()
}
