package com.brilaria.core.domain.account_overview.model

import com.brilaria.core.domain.balance.model.ProfitLossResult

/**
 * Complete data for Header section
 */
data class AccountOverviewHeaderData(
    val accountName: String,
    val accountType: String,
    val formattedEquity: String,
    val formattedProfitLoss: ProfitLossResult
)
