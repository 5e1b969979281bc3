/*
 * Models a KYC submission as immutable nested data classes covering profession, finances, trading
 * experience, beneficial owner, signature and a status string. Moshi's @Json renames camelCase
 * properties to snake_case JSON keys; kotlinx.serialization does not read @Json and would use the
 * property names.
 */
package com.brilaria.core.network.model.verification

import com.squareup.moshi.Json
import com.brilaria.core.network.adapter.AlwaysSerializeNulls
import kotlinx.serialization.Serializable

@AlwaysSerializeNulls
@Serializable
data class KycData(
    val profession: Profession,
    @Json(name = "financial_information")
    val financialInformation: FinancialInfo,
    @Json(name = "trading_experience")
    val tradingExperience: TradingExperience,
    @Json(name = "beneficial_owner")
    val beneficialOwner: String?,
    val sign: Sign,
    val status: String
) {

    /**
     * Wraps the beneficial_owner key in its own object, whereas KycData carries the same value as
     * a bare nullable string.
     */
    @AlwaysSerializeNulls
    @Serializable
    data class BeneficialOwner(
        @Json(name = "beneficial_owner")
        val beneficialOwner: String?
    )

    /**
     * Each list holds the selected options for one question, so several answers per question are
     * possible; origin_of_funds_custom carries free text.
     */
    @AlwaysSerializeNulls
    @Serializable
    data class FinancialInfo(
        @Json(name = "gross_income")
        val grossIncome: List<String>,
        @Json(name = "net_worth")
        val netWorth: List<String>,
        @Json(name = "planned_investment")
        val plannedInvestment: List<String>,
        @Json(name = "origin_of_funds")
        val originOfFunds: List<String>,
        @Json(name = "origin_of_funds_custom")
        val originOfFundsText: String?,
        @Json(name = "investment_goal")
        val investmentGoal: List<String>,
    )

    /**
     * The JSON key "address" maps to companyAddress here.
     */
    @AlwaysSerializeNulls
    @Serializable
    data class Profession(
        @Json(name = "professional_status")
        val professionalStatus: String?,
        val occupation: String?,
        val industry: String?,
        @Json(name = "company_name")
        val companyName: String?,
        @Json(name = "address")
        val companyAddress: String?,
        @Json(name = "postal_code")
        val postalCode: String?,
        val city: String?,
        val country: String?,
    )

    /**
     * confirm is non-null, unlike the other answers.
     */
    @AlwaysSerializeNulls
    @Serializable
    data class Sign(
        val confirm: Boolean,
        @Json(name = "full_name")
        val fullName: String?,
    )

    /**
     * The yes/no answers may be null, but both quarterly trade counts are required integers.
     */
    @AlwaysSerializeNulls
    @Serializable
    data class TradingExperience(
        @Json(name = "use_trading_instruments")
        val useTradingInstruments: Boolean?,
        @Json(name = "assess_risks")
        val assessRisks: Boolean?,
        @Json(name = "has_experience")
        val hasExperience: Boolean?,
        @Json(name = "min_trades_per_quarter")
        val minTrades: Int,
        @Json(name = "max_trades_per_quarter")
        val maxTrades: Int,
    )
}
