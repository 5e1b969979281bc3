/*
 * Submits the KYC signature by forwarding a KycSign to the repository, running on the IO-qualified
 * dispatcher passed to the UseCase base.
 */
package com.brilaria.core.domain.kyc.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.kyc.model.KycSign
import com.brilaria.core.domain.kyc.repository.KycRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SignKycUseCase @Inject constructor(
        private val kycRepository: KycRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<KycSign, Unit>(dispatcher) {
    /**
     * This is a single delegation with no error handling, so a failed signKyc call propagates out
     * of execute.
     */
    override suspend fun execute(parameters: KycSign) {
        kycRepository.signKyc(parameters)
    }
}
