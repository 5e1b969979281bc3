/*
 * Saves the financial-information section by forwarding a KycFinancialInfo to the repository, with
 * the IO dispatcher passed to the UseCase base.
 */
package com.brilaria.core.domain.kyc.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.kyc.model.KycFinancialInfo
import com.brilaria.core.domain.kyc.repository.KycRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SaveKycFinancialInfoUseCase @Inject constructor(
    private val kycRepository: KycRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<KycFinancialInfo, Unit>(dispatcher) {

    /**
     * There is no validation or mapping here, and any exception from saveFinancialInfo propagates
     * out of execute.
     */
    override suspend fun execute(parameters: KycFinancialInfo) {
        kycRepository.saveFinancialInfo(parameters)
    }
}
