/*
 * Sends each step of a KYC questionnaire to the network client, and also reads the stored data
 * back and finalises it. Each save method maps a domain model into a KycData section and wraps it
 * in the matching KycDataPutRequestBody subtype. It then routes the result through saveKycData.
 * Every request, including finaliseKyc and getKycData, passes the current locale string and a
 * bearer token. The repository keeps no state between calls, and the token is fetched anew from
 * the session repository each time.
 */
package com.brilaria.data.kyc.repository

import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.kyc.model.KycBeneficialOwner
import com.brilaria.core.domain.kyc.model.KycFinancialInfo
import com.brilaria.core.domain.kyc.model.KycProfessionalStatus
import com.brilaria.core.domain.kyc.model.KycSign
import com.brilaria.core.domain.kyc.model.KycTradingExperience
import com.brilaria.core.domain.kyc.repository.KycRepository
import com.brilaria.core.domain.session.model.TokenInfo
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.verification.model.kyc.KycDataModel
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.core.network.model.verification.KycData
import com.brilaria.core.network.model.verification.KycDataPutRequestBody
import com.brilaria.core.network.toBearer
import com.brilaria.data.utils.extension.toModel
import kotlinx.coroutines.rx2.await

/**
 * locale is a function, so the language is read at each request rather than fixed when the
 * repository is built.
 */
class KycRepositoryImpl(
    @LocaleQualifier private val locale: () -> String,
    private val sessionRepository: SessionRepository,
    private val apiClient: ForexNetworkClient,
) : KycRepository {

    override suspend fun finaliseKyc() {
        apiClient.finaliseKyc(locale(), getToken())
    }

    /**
     * The raw network response is converted to the domain model by the toModel extension.
     */
    override suspend fun getKycData(): KycDataModel = apiClient.getKycData(locale(), getToken()).toModel()

    override suspend fun saveProfessionalStatus(kycProfessionalStatus: KycProfessionalStatus) {
        // Employer details are copied only when isEmployed is true.
        val professional = if (kycProfessionalStatus.isEmployed) {
            KycData.Profession(
                professionalStatus = kycProfessionalStatus.professionalStatus,
                occupation = kycProfessionalStatus.occupation,
                industry = kycProfessionalStatus.industry,
                companyName = kycProfessionalStatus.companyName,
                companyAddress = kycProfessionalStatus.companyAddress,
                postalCode = kycProfessionalStatus.postalCode,
                city = kycProfessionalStatus.city,
                country = kycProfessionalStatus.country,
            )
        } else {
            // For someone not employed, only the professional status is kept. Every employer field
            // is sent as null, even if the input model still holds values for them.
            KycData.Profession(
                professionalStatus = kycProfessionalStatus.professionalStatus,
                occupation = null,
                industry = null,
                companyName = null,
                companyAddress = null,
                postalCode = null,
                city = null,
                country = null,
            )
        }
        // All five save paths end in the same PUT helper and differ only in the request body
        // subtype.
        saveKycData(KycDataPutRequestBody.Profession(professional))
    }

    override suspend fun saveFinancialInfo(kycFinancialInfo: KycFinancialInfo) {
        saveKycData(
            KycDataPutRequestBody.FinancialInfo(
                KycData.FinancialInfo(
                    grossIncome = kycFinancialInfo.grossIncome,
                    netWorth = kycFinancialInfo.netWorth,
                    plannedInvestment = kycFinancialInfo.plannedInvestment,
                    originOfFunds = kycFinancialInfo.originOfFunds,
                    originOfFundsText = kycFinancialInfo.originOfFundsText,
                    investmentGoal = kycFinancialInfo.investmentGoal,
                ),
            ),
        )
    }

    override suspend fun saveTradingExperience(kycTradingExperience: KycTradingExperience) {
        saveKycData(
            KycDataPutRequestBody.TradingExperience(
                KycData.TradingExperience(
                    useTradingInstruments = kycTradingExperience.useTradingInstruments,
                    assessRisks = kycTradingExperience.assessRisks,
                    hasExperience = kycTradingExperience.hasExperience,
                    minTrades = kycTradingExperience.minTrades,
                    maxTrades = kycTradingExperience.maxTrades,
                ),
            ),
        )
    }

    override suspend fun saveBeneficialOwner(kycBeneficialOwner: KycBeneficialOwner) {
        // The beneficial owner value goes into the request body as is, with no KycData section
        // around it.
        saveKycData(KycDataPutRequestBody.BeneficialOwner(kycBeneficialOwner.beneficialOwner))
    }

    override suspend fun signKyc(kycSign: KycSign) {
        saveKycData(
            KycDataPutRequestBody.Sign(KycData.Sign(confirm = kycSign.confirm, fullName = kycSign.fullName)),
        )
    }

    /**
     * This is the single write path for all the save methods, signKyc included. Each call resolves
     * the locale and token just before sending.
     */
    private suspend fun saveKycData(data: KycDataPutRequestBody) {
        apiClient.saveKycData(locale(), getToken(), data)
    }

    /**
     * Awaits the Rx source for the trader-room token and casts the result. If the session holds a
     * different TokenInfo subtype, the cast throws ClassCastException, which reaches the caller of
     * whichever repository method asked for the token.
     */
    private suspend fun getToken() =
        (sessionRepository.getTraderRoomToken().await() as TokenInfo.TraderRoom).token.toBearer()
}
