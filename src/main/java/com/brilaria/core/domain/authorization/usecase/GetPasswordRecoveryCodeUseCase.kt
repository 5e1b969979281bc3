/*
 * Requests a password verification code for the given string through the credentials service, then
 * suspends until the returned Rx source finishes; an error from that source is rethrown from
 * execute.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.authorization.service.CredentialsService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class GetPasswordRecoveryCodeUseCase @Inject constructor(
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
    private val credentialsService: CredentialsService,
) : UseCase<String, Unit>(coroutineDispatcher) {

    override suspend fun execute(parameters: String) = credentialsService.sendPasswordVerificationCode(parameters).await()

}
