/*
 * Reads the KYC data model from the KYC repository and takes no input.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.kyc.repository.KycRepository
import com.brilaria.core.domain.verification.model.kyc.KycDataModel
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetKycDataUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val kycRepository: KycRepository,
) : UseCase<Unit, KycDataModel>(dispatcher) {

    /**
     * The repository result is returned as is, and unlike the locale-based fetches here, no locale
     * or session token is passed.
     */
    override suspend fun execute(parameters: Unit): KycDataModel {
        return kycRepository.getKycData()
    }
}
