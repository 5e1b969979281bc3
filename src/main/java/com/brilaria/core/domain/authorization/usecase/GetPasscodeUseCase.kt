/*
 * Returns the passcode held by AuthRepository, or null as the property type allows. Callers must
 * handle null before comparing any input against it.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.authorization.repository.AuthRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetPasscodeUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : UseCase<Unit, String?>(dispatcher) {

    override suspend fun execute(parameters: Unit): String? {
        return authRepository.passcode
    }
}
