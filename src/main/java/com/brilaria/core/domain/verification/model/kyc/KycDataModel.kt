/*
 * Holds a customer's KYC questionnaire answers as immutable data classes. The top-level record
 * groups nested records for profession, financial details, trading experience and signature, plus
 * a nullable beneficial owner string and a status string, and data classes give each of them value
 * equality and copy.
 */
package com.brilaria.core.domain.verification.model.kyc

data class KycDataModel(
    val profession: Profession,
    val financialInformation: FinancialInfo,
    val tradingExperience: TradingExperience,
    val beneficialOwner: String?,
    val sign: Sign,
    val status: String,
) {
    /**
     * Every field here is nullable, so a partly filled profession section can still be built.
     */
    data class Profession(
        val professionalStatus: String?,
        val occupation: String?,
        val industry: String?,
        val companyName: String?,
        val companyAddress: String?,
        val postalCode: String?,
        val city: String?,
        val country: String?,
    )

    data class FinancialInfo(
        val grossIncome: List<String>,
        val netWorth: List<String>,
        val plannedInvestment: List<String>,
        val originOfFunds: List<String>,
        val originOfFundsText: String?,
        val investmentGoal: List<String>,
    )

    /**
     * The three yes/no answers are nullable, so an unanswered question stays distinct from false,
     * while the trade bounds are plain Int and always hold a number.
     */
    data class TradingExperience(
        val useTradingInstruments: Boolean?,
        val assessRisks: Boolean?,
        val hasExperience: Boolean?,
        val minTrades: Int,
        val maxTrades: Int,
    )

    data class BeneficialOwner(
        val beneficialOwner: String?,
    )

    data class Sign(
        val confirm: Boolean,
        val fullName: String?,
    )
}
