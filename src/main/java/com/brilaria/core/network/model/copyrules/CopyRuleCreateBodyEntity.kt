/*
 * Serializable data class holding copy-rule creation settings, such as leader, follower account,
 * investment and trade-volume limits, for encoding with kotlinx.serialization.
 */
package com.brilaria.core.network.model.copyrules

import com.brilaria.core.network.adapter.AlwaysSerializeNulls
import kotlinx.serialization.Serializable

/**
 * Every field is nullable except createAccountAuto, so callers must always supply that flag while
 * any other may be null.
 */
@AlwaysSerializeNulls
@Serializable
data class CopyRuleCreateBodyEntity(
    val allowedSymbols: List<String>?,
    val auto: Boolean?,
    val autoRescale: Boolean?,
    val createAccountAuto: Boolean,
    val followerAccountId: Int?,
    val investment: Double?,
    val investmentCurrency: String?,
    val leader: Int?,
    val maxTotalVolume: Double?,
    val maxTradeVolume: Double?,
    val minTradeVolume: Double?,
    val name: String?,
    val scale: Double?,
    val stopLossSpreads: Double?,
    val copyOpenTrades: Boolean?
)
