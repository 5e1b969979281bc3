package com.brilaria.core.domain.account_overview.model

/**
 * Complete data for Stats section
 */
data class AccountOverviewStatsData(
    val availableFunds: String,
    val usedInTrades: String,
    val balance: String,
    val balanceRaw: Double,
    val equityStopLoss: String,
    val equityStopLossValue: String,
    val leverage: String,
    val credit: String,
    val daysUntilArchived: String?
)
