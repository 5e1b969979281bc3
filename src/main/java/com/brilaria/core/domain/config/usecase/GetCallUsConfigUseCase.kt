/*
 * Wraps ConfigRepository.getCallUsConfig as a use case that takes no real argument.
 */
package com.brilaria.core.domain.config.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.config.model.call_us.CallUsModel
import com.brilaria.core.domain.config.repository.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetCallUsConfigUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, CallUsModel>(dispatcher) {

    /**
     * Parameters are Unit; the repository result is returned unchanged.
     */
    override suspend fun execute(parameters: Unit) =
        configRepository.getCallUsConfig()
}
