/*
 * Holds a copy rule update as one kotlinx-serializable data class in which every field except
 * createAccountAuto is nullable.
 */
package com.brilaria.core.network.model.copyrules

import com.brilaria.core.network.adapter.AlwaysSerializeNulls
import kotlinx.serialization.Serializable

/**
 * No constructor parameter has a default, so callers must pass all fourteen values, writing null
 * explicitly for any nullable field they leave unset.
 */
@Serializable
@AlwaysSerializeNulls
data class CopyRuleUpdateBodyEntity(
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
)
