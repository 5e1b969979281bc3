/*
 * Saves the beneficial-owner section by handing a KycBeneficialOwner to the repository on the IO
 * dispatcher, which is passed to the UseCase base.
 */
package com.brilaria.core.domain.kyc.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.kyc.model.KycBeneficialOwner
import com.brilaria.core.domain.kyc.repository.KycRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SaveKycBeneficialOwnerUseCase @Inject constructor(
    private val kycRepository: KycRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<KycBeneficialOwner, Unit>(dispatcher) {

    /**
     * Passes the model through unchanged; nothing is caught here, so repository failures leave
     * this method as thrown.
     */
    override suspend fun execute(parameters: KycBeneficialOwner) {
        kycRepository.saveBeneficialOwner(parameters)
    }
}
