/*
 * Full view of one copy rule with its leader, settings, follower account details and leverage;
 * every scalar field is nullable, unlike leader and settings.
 */
package com.brilaria.core.domain.copy_rules.model

data class DetailedCopyRule(
    val id: Int?,
    val leader: DetailedCopyRuleLeader,
    val equity: Double?,
    val balance: Double?,
    val profit: Double?,
    val currency: String?,
    val openTrades: Int?,
    val isPaused: Boolean?,
    val settings: DetailedCopyRuleSettings,
    val followerAccountId: Int?,
    val followerTrId: Int?,
    val followerServerName: String?,
    val leverage: Int?,
)
