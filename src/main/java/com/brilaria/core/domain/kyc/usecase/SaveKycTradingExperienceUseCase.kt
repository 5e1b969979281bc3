/*
 * Saves the trading-experience answers by forwarding a KycTradingExperience to the repository,
 * running on the IO dispatcher that the UseCase base receives.
 */
package com.brilaria.core.domain.kyc.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.kyc.model.KycTradingExperience
import com.brilaria.core.domain.kyc.repository.KycRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SaveKycTradingExperienceUseCase @Inject constructor(
        private val kycRepository: KycRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<KycTradingExperience, Unit>(dispatcher) {

    /**
     * Null answer flags and trade bounds are passed on as given, because nothing here checks or
     * adjusts them; repository errors propagate.
     */
    override suspend fun execute(parameters: KycTradingExperience) {
        kycRepository.saveTradingExperience(parameters)
    }
}
