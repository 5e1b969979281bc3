/*
 * Sets a new password for the user named by username, using a verification code. This goes through
 * CredentialsService only; nothing is stored locally.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.authorization.service.CredentialsService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class CreateNewPasswordUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val credentialsService: CredentialsService,
) : UseCase<NewPasswordData, Unit>(dispatcher) {

    override suspend fun execute(parameters: NewPasswordData) {
        // The new password is sent as both password and confirm, so the two always match here.
        credentialsService.setPassword(
            identifier = parameters.username,
            code = parameters.verificationCode,
            password = parameters.newPassword,
            confirm = parameters.newPassword
        ).await()
    }
}
