/*
 * Returns the authorization-complete flag from AuthRepository, the same flag
 * setAuthorizationStatus writes. It does not consult isUserAuthorized or any stored credentials.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.authorization.repository.AuthRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetAuthorizationStatusUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, Boolean>(dispatcher) {

    override suspend fun execute(parameters: Unit): Boolean {
        return authRepository.getAuthorizationStatus()
    }
}
