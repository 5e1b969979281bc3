/*
 * Gives each kind of KYC data to be saved its own subtype of a sealed interface, so an exhaustive
 * when can handle every case.
 */
package com.brilaria.core.domain.verification.model.kyc

sealed interface SaveKycData {
    data class FinancialInfo(
        val financialInfo: KycDataModel.FinancialInfo,
    ) : SaveKycData

    data class TradingExperience(
        val tradingExperience: KycDataModel.TradingExperience,
    ) : SaveKycData

    data class Sign(
        val sign: KycDataModel.Sign,
    ) : SaveKycData

    /**
     * Holds a nullable plain string rather than a KycDataModel value.
     */
    data class BeneficialOwner(
        val beneficialOwner: String?,
    ) : SaveKycData

    data class Profession(
        val profession: KycDataModel.Profession,
    ) : SaveKycData
}
