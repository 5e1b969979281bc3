/*
 * Sends one KYC data section to the server. invoke chooses the API endpoint that matches the
 * subtype of the request body and returns the raw Retrofit reply. Because that reply is a
 * Response<Unit>, it fits ApiRequestExecutor.executeVoid.
 */
package com.brilaria.core.network

import com.brilaria.core.network.model.verification.KycDataPutRequestBody
import retrofit2.Response

internal class SaveKycDataCall(
    private val kycData: KycDataPutRequestBody,
    private val client: ForexNetworkClient,
    private val locale: String,
    private val token: String,
) {

    /**
     * The API is obtained through forexNetworkApi.get() at call time. Any body subtype not listed
     * here throws a plain Exception before a request is sent.
     */
    suspend operator fun invoke(): Response<Unit> = when (kycData) {
        is KycDataPutRequestBody.BeneficialOwner ->
            client.forexNetworkApi.get().saveKycBeneficialOwner(locale, token, kycData)

        is KycDataPutRequestBody.FinancialInfo ->
            client.forexNetworkApi.get().saveKycFinancialInfo(locale, token, kycData)

        is KycDataPutRequestBody.Profession ->
            client.forexNetworkApi.get().saveKycProfessionalStatus(locale, token, kycData)

        is KycDataPutRequestBody.Sign ->
            client.forexNetworkApi.get().saveKycSignData(locale, token, kycData)

        is KycDataPutRequestBody.TradingExperience ->
            client.forexNetworkApi.get().saveKycTradingExperience(locale, token, kycData)
        else -> throw Exception("Unsupported Put body model")
    }
}
