/*
 * Wraps one KYC section per class as a PUT request body, putting that section under its own
 * top-level JSON key for Moshi.
 */
package com.brilaria.core.network.model.verification

import com.squareup.moshi.Json
import com.brilaria.core.network.adapter.AlwaysSerializeNulls
import kotlinx.serialization.Serializable

/**
 * Sealed, so a when over request bodies covers exactly these five cases.
 */
sealed interface KycDataPutRequestBody {

    @AlwaysSerializeNulls
    @Serializable
    data class BeneficialOwner(
        @Json(name = "beneficial_owner")
        val beneficialOwner: String?
    ): KycDataPutRequestBody

    @AlwaysSerializeNulls
    @Serializable
    data class FinancialInfo(
        @Json(name = "financial_information")
        val financialInfo: KycData.FinancialInfo
    ): KycDataPutRequestBody

    /**
     * Without Json, Moshi keys this by the property name profession; Sign below does the same.
     */
    @AlwaysSerializeNulls
    @Serializable
    data class Profession(
        val profession: KycData.Profession
    ): KycDataPutRequestBody

    @AlwaysSerializeNulls
    @Serializable
    data class Sign(
        val sign: KycData.Sign
    ): KycDataPutRequestBody

    @AlwaysSerializeNulls
    @Serializable
    data class TradingExperience(
        @Json(name = "trading_experience")
        val tradingExperience: KycData.TradingExperience
    ): KycDataPutRequestBody

}
