/*
 * Groups KYC financial answers; most are lists of strings, plus one nullable free-text origin of
 * funds.
 */
package com.brilaria.core.domain.kyc.model

data class KycFinancialInfo(
    val grossIncome: List<String>,
    val netWorth: List<String>,
    val plannedInvestment: List<String>,
    val originOfFunds: List<String>,
    val originOfFundsText: String?,
    val investmentGoal: List<String>
)
