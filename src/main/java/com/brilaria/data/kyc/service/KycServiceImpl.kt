/*
 * Adapts the network client to the KYC service contract: reads convert the response with toModel,
 * saves convert the domain data with toRequest, and every call passes locale and token through
 * unchanged.
 */
package com.brilaria.data.kyc.service

import com.brilaria.core.domain.verification.model.kyc.KycDataModel
import com.brilaria.core.domain.verification.model.kyc.SaveKycData
import com.brilaria.core.domain.verification.repository.KycService
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.data.utils.extension.toModel
import com.brilaria.data.utils.extension.toRequest

class KycServiceImpl(
    private val api: ForexNetworkClient,
) : KycService {
    /**
     * Nothing is caught here, so any failure from the client reaches the caller.
     */
    override suspend fun getKycData(locale: String, token: String): KycDataModel =
        api.getKycData(locale, token).toModel()

    override suspend fun finaliseKyc(locale: String, token: String) {
        api.finaliseKyc(locale, token)
    }

    override suspend fun saveKycData(locale: String, token: String, kycData: SaveKycData) {
        api.saveKycData(locale, token, kycData.toRequest())
    }
}
