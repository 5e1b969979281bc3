/*
 * Holds four string lists about planned investment, income and funds.
 */
package com.brilaria.core.domain.user.model

class InvestmentSettings(
    val plannedInvestment: List<String>,
    val totalAnnualIncome: List<String>,
    val amountOfFundsToBeInvested: List<String>,
    val sourceOfFundsToBeInvested: List<String>
)
