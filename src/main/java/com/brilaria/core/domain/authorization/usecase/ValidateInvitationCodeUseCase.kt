/*
 * Sends an invitation code to CredentialsService for validation and suspends until the Rx call
 * completes. The call returns no value, so a rejected code can only appear as an error thrown from
 * the awaited call.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.authorization.service.CredentialsService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class ValidateInvitationCodeUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val credentialsService: CredentialsService,
) : UseCase<String, Unit>(dispatcher) {

    override suspend fun execute(parameters: String) {
        credentialsService.validateInvitationCode(parameters).await()
    }
}
