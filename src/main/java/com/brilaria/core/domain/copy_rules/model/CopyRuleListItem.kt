/*
 * One copy rule as a list row, holding raw profit, equity and balance alongside their preformatted
 * strings and currency, plus a deletion flag, optional follower ids and embedded leader info.
 */
package com.brilaria.core.domain.copy_rules.model

data class CopyRuleListItem(
    val id: Int? = null,

    val name: String,

    val profit: Double,
    val equity: Double,
    val balance: Double,
    val profitFormatted: String,
    val equityFormatted: String,
    val balanceFormatted: String,
    val currency: String,

    val isDeleted: Boolean,
    val followerAccountId: Int? = null,
    val followerTrId: Int? = null,

    val leader: CopyRuleLeaderInfo
) {
    companion object {
        /**
         * Builds a placeholder row with zero amounts, empty strings and null ids; its leader
         * defaults to isPublic true, while isDeleted and isArchived stay false.
         */
        fun empty(): CopyRuleListItem = CopyRuleListItem(
            id = null,
            name = "",
            profit = 0.0,
            equity = 0.0,
            balance = 0.0,
            profitFormatted = "",
            equityFormatted = "",
            balanceFormatted = "",
            currency = "",
            isDeleted = false,
            followerAccountId = null,
            followerTrId = null,
            leader = CopyRuleLeaderInfo(
                avatar = null,
                name = "",
                isArchived = false,
                isPublic = true,
                masterStatus = null,
            )
        )
    }
}
