/*
 * Holds a copy rule's general display values for the follower account: equity as preformatted
 * text, nullable balance and currency, profit, open trade count and pause state.
 */
package com.brilaria.core.domain.copy_rules.model

import com.brilaria.core.domain.account.model.ClientTypes
import com.brilaria.core.domain.filters.model.AccountType

data class DetailedCopyRuleGeneralDisplay (
    val id: Int,
    val equity: String,
    val balance: Double?,
    val profit: Double,
    val currency: String?,
    val openTrades: Int,
    val isPaused: Boolean,
    val followerAccountId: String,
    val followerTrId: String,
    val clientType: ClientTypes?,
    val accountType: AccountType?,
    ) {
    companion object {
        /**
         * Returns zero numbers, a false pause flag, blank strings and null for every nullable
         * field.
         */
        fun empty() = DetailedCopyRuleGeneralDisplay(
            id = 0,
            equity = "",
            balance = null,
            profit = 0.0,
            currency = null,
            openTrades = 0,
            isPaused = false,
            followerAccountId = "",
            followerTrId = "",
            clientType = null,
            accountType = null
        )
    }
}
