/*
 * Checks a password-recovery code for a username through CredentialsService, on the injected IO
 * dispatcher.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.authorization.service.CredentialsService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class VerifyPasswordRecoveryCodeUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val credentialsService: CredentialsService
) : UseCase<RecoveryCodeData, Unit>(dispatcher) {

    override suspend fun execute(parameters: RecoveryCodeData) {
        // The call suspends until the Rx source finishes. Any value it yields is discarded, so
        // only a thrown error tells the caller that the check failed.
        credentialsService.validateResetVerificationCode(parameters.username, parameters.code).await()
    }
}
