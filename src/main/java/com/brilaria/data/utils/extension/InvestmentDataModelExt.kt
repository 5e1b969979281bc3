/*
 * Maps the investment settings response to the domain InvestmentSettings, copying the planned
 * investment, total annual income, and the amount and source of funds to invest unchanged.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.user.model.InvestmentSettings
import com.brilaria.core.network.rest.model.InvestmentSettingsResponse

fun InvestmentSettingsResponse.toModel() = InvestmentSettings(
    plannedInvestment = this.plannedInvestment,
    totalAnnualIncome = this.totalAnnualIncome,
    amountOfFundsToBeInvested = this.amountOfFundsToBeInvested,
    sourceOfFundsToBeInvested = this.sourceOfFundsToBeInvested
)
