/*
 * Immutable value holder for a copy rule that nests a FollowerAccount and a CopyRuleLeader next to
 * their id fields; equality, copy and toString come from the data class.
 */
package com.brilaria.core.domain.copy_rules.model

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * named arguments.
 */
data class CopyRule(
    val id: Int? = null,

    val allowedSymbols: List<String?>? = null,

    val followerAccountId: Int? = null,

    val name: String? = null,

    val openTradeCount: Int? = null,

    val followerAccount: FollowerAccount? = null,

    val leaderId: Int? = null,

    val leader: CopyRuleLeader? = null,

    val profit: Double? = null,

    val scale: Double? = null,

    val isPaused: Boolean? = null,

    val investment: Double? = null,

    val investmentCurrency: String? = null,

    val stopLossSpreads: Double? = null,

    val maxTotalVolume: Double? = null,

    val autoRescale: Boolean? = null,

    val auto: Boolean? = null,

    val copyOpenTrades: Boolean? = null,

    val maxTradeVolume: Double? = null,

    val minTradeVolume: Double? = null,

)
