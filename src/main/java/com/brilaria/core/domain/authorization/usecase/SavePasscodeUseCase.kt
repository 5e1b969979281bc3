/*
 * Passes the given passcode string unchanged to AuthRepository for storage. The injected
 * dispatcher is handed on to the UseCase base class.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.authorization.repository.AuthRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SavePasscodeUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : UseCase<String, Unit>(dispatcher) {

    override suspend fun execute(parameters: String) {
        authRepository.savePasscode(parameters)
    }

}
