/*
 * Holds one copy rule record decoded from JSON by kotlinx.serialization: copy and pause flags,
 * volume limits and scale, investment and profit amounts with their currency codes, review and
 * warning fields, and several nested serializable objects. It has no behaviour of its own. As a
 * data class it compares by value, and changes are made with copy, since every property is a
 * read-only val.
 */
package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateCopyRuleLeaderResultEntity(
    @SerialName("allowCopy")
    val allowCopy: Boolean? = null,
    @SerialName("allowedSymbols")
    val allowedSymbols: List<String>? = emptyList(),
    @SerialName("auto")
    val auto: Boolean? = null,
    @SerialName("autoRescale")
    val autoRescale: Boolean? = null,
    @SerialName("clientAction")
    val clientAction: ClientAction? = null,
    @SerialName("convertedProfit")
    val convertedProfit: ConvertedProfit? = null,
    @SerialName("createAccountAuto")
    val createAccountAuto: Boolean? = null,
    @SerialName("created")
    val created: String? = null,
    @SerialName("feeMode")
    val feeMode: String? = null,
    @SerialName("followerAccount")
    val followerAccount: FollowerAccountEntity? = null,
    @SerialName("followerAccountId")
    val followerAccountId: Int? = null,
    @SerialName("id")
    val id: Int? = null,
    @SerialName("investment")
    val investment: Double? = null,
    @SerialName("investmentCurrency")
    val investmentCurrency: String? = null,
    @SerialName("isMirrored")
    val isMirrored: Boolean? = null,
    @SerialName("isPaused")
    val isPaused: Boolean? = null,
    @SerialName("leader")
    val leader: Int? = null,
    @SerialName("leaderReview")
    val leaderReview: String? = null,
    @SerialName("leaderV1")
    val leaderV1: Int? = null,
    @SerialName("maxTotalVolume")
    val maxTotalVolume: Double? = null,
    @SerialName("maxTradeVolume")
    val maxTradeVolume: Double? = null,
    @SerialName("minTradeVolume")
    val minTradeVolume: Double? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("openTradeCount")
    val openTradeCount: Int? = null,
    @SerialName("pendingReview")
    val pendingReview: Boolean? = null,
    @SerialName("profit")
    val profit: Double? = null,
    @SerialName("profitCurrency")
    val profitCurrency: String? = null,
    @SerialName("profitFeePaid")
    val profitFeePaid: Double? = null,
    @SerialName("recommendedServer")
    val recommendedServer: CopyRuleRecommendedServerX? = null,
    @SerialName("scale")
    val scale: Double? = null,
    @SerialName("stopLossSpreads")
    val stopLossSpreads: Double? = null,
    @SerialName("version")
    val version: Int? = null,
    @SerialName("warnings")
    val warnings: List<String>? = null,
    @SerialName("copyOpenTrades")
    val copyOpenTrades: Boolean? = null
)
