/*
 * Holds one copy rule's settings, figures and linked follower, leader and server records as a
 * kotlinx.serialization data class. Every property is nullable and has a default, so a decoded
 * payload may leave out any key, and nested objects are decoded by their own serializers.
 */
package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.Serializable

/**
 * The generated serializer fills missing keys from the defaults, which are null everywhere except
 * allowedSymbols. That field becomes an empty list when its key is absent but stays null when the
 * payload sends an explicit null, so readers must handle both cases.
 */
@Serializable
data class CopyRuleLeaderEntity(
    val allowCopy: Boolean? = null,
    val allowedSymbols: List<String>? = listOf(),
    val auto: Boolean? = null,
    val autoRescale: Boolean? = null,
    val clientAction: String? = null,
    val convertedProfit: ConvertedProfit? = null,
    val createAccountAuto: Boolean? = null,
    val created: String? = null,
    val feeMode: String? = null,
    val followerAccount: FollowerAccountEntity? = null,
    val followerAccountId: Int? = null,
    val id: Int? = null,
    val investment: Double? = null,
    val investmentCurrency: String? = null,
    val isMirrored: Boolean? = null,
    val isPaused: Boolean? = null,
    val leader: Int? = null,
    val leaderV1: LeaderV1? = null,
    val maxTotalVolume: Double? = null,
    val maxTradeVolume: Double? = null,
    val minTradeVolume: Double? = null,
    val name: String? = null,
    val openTradeCount: Int? = null,
    val pendingReview: Boolean? = null,
    val profit: Double? = null,
    val profitCurrency: String? = null,
    val profitFeePaid: Double? = null,
    val recommendedServer: CopyRuleRecommendedServerX? = null,
    val scale: Double? = null,
    val stopLossSpreads: Double? = null,
    val version: Int? = null,
    val warnings: List<String>? = null,
    val copyOpenTrades: Boolean? = null
)
