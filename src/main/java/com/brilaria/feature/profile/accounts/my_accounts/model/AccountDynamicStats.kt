/*
 * Holds an account's equity, balance and stop-loss figures as ready-to-show strings, with defaults
 * used until real values arrive.
 */
package com.brilaria.feature.profile.accounts.my_accounts.model

data class AccountDynamicStats(
    val equity: String = "0",
    val balance: String = "0",
    val stopLoss: String = "Set",
    val stopLossValue: String = "0"
) {
    companion object {
        /**
         * Sample stats for the previews.
         */
        val example = AccountDynamicStats(equity = "$1,000.00", balance = "$1,000.00", stopLoss = "Set", stopLossValue = "0")
    }
}
