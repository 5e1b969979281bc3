/*
 * Saves the professional-status section by forwarding a KycProfessionalStatus to the repository,
 * running on the IO dispatcher passed to the UseCase base.
 */
package com.brilaria.core.domain.kyc.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.kyc.model.KycProfessionalStatus
import com.brilaria.core.domain.kyc.repository.KycRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SaveKycProfessionalStatusUseCase @Inject constructor(
    private val kycRepository: KycRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<KycProfessionalStatus, Unit>(dispatcher) {

    /**
     * The parameter goes through untouched; this method does not catch exceptions from
     * saveProfessionalStatus, so they propagate to the caller.
     */
    override suspend fun execute(parameters: KycProfessionalStatus) {
        kycRepository.saveProfessionalStatus(parameters)
    }
}
