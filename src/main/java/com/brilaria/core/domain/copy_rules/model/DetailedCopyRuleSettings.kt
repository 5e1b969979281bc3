/*
 * Holds a copy rule's settings with every field nullable, so any one setting may be absent;
 * nothing here supplies defaults or checks values.
 */
package com.brilaria.core.domain.copy_rules.model

data class DetailedCopyRuleSettings(
    val name: String?,
    val investmentAmount: Double?,
    val allowedSymbols: List<String>?,
    val scale: Double?,
    val autoRescale: Boolean?,
    val minTradeVolume: Double?,
    val maxTradeVolume: Double?,
    val maxAllowedOpenVolume: Double?,
    val feeMode: String?,
    val stopLossSpread: Double?,
)
