/*
 * Lists the selectable string options for each investment question; three keys match the FATCA
 * answer keys.
 */
package com.brilaria.core.network.rest.model

import com.google.gson.annotations.SerializedName

/**
 * Each list is declared non-null.
 */
data class InvestmentSettingsResponse(
    @SerializedName("planned_investment")
    val plannedInvestment: List<String>,
    @SerializedName("total_annual_income")
    val totalAnnualIncome: List<String>,
    @SerializedName("amount_of_funds_to_be_invested")
    val amountOfFundsToBeInvested: List<String>,
    @SerializedName("source_of_funds_to_be_invested")
    val sourceOfFundsToBeInvested: List<String>
)
