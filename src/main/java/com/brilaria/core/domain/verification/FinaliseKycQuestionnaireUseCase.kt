/*
 * Finalises the KYC questionnaire through the KYC repository; it takes no input and returns
 * nothing.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.kyc.repository.KycRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class FinaliseKycQuestionnaireUseCase @Inject constructor(
    private val kycRepository: KycRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : UseCase<Unit, Unit>(dispatcher) {

    override suspend fun execute(parameters: Unit) {
        // Whatever finaliseKyc returns is discarded, so execute always yields Unit.
        kycRepository.finaliseKyc()
    }
}
