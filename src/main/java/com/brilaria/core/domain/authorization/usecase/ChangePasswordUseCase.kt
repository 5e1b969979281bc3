/*
 * Changes the account password through CredentialsService, then records the new password in
 * AuthRepository.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.authorization.model.ChangePasswordParams
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.authorization.service.CredentialsService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class ChangePasswordUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val credentialsService: CredentialsService,
    private val authRepository: AuthRepository
) : UseCase<ChangePasswordParams, Unit>(dispatcher) {

    override suspend fun execute(parameters: ChangePasswordParams) {
        // The value is read once, so the remote call and the stored copy get the same string.
        val newPassword = parameters.newPassword
        credentialsService.changePassword(
            oldPassword = parameters.oldPassword,
            newPassword = newPassword
        ).await()
        // This runs only after the remote change completes. If await throws, the exception
        // propagates and the stored password stays unchanged.
        authRepository.changeStoredUserPassword(newPassword)
    }
}
