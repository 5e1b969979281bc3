/*
 * Holds copy-rule settings decoded from a network response; every field is nullable, so callers
 * must handle null for any setting.
 */
package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.Serializable

/**
 * The generated serializer matches JSON keys to these property names.
 */
@Serializable
data class DetailedCopyRuleSettingsResponse(
    val name: String?,
    val investmentAmount: Double?,
    val allowedSymbols: List<String>?,
    val scale: Double?,
    val autoRescale: Boolean?,
    val minTradeVolume: Double?,
    val maxTradeVolume: Double?,
    val maxAllowedOpenVolume: Double?,
    val feeMode: String?,
    val stopLossSpreads: Double?
)
