package com.brilaria.feature.profile.accounts.my_accounts.model

/**
 * All fields are display strings with defaults, so any may be omitted.
 */
data class AccountDynamicStats(
    val equity: String = "0",
    val balance: String = "0",
    val stopLoss: String = "Set",
    val stopLossValue: String = "0"
)
