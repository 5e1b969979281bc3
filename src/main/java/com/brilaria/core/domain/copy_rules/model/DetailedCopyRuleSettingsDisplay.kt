/*
 * Non-null form of the copy rule settings, without a fee mode field; empty() supplies a blank
 * placeholder.
 */
package com.brilaria.core.domain.copy_rules.model

data class DetailedCopyRuleSettingsDisplay(
    val name: String,
    val investmentAmount: Double,
    val allowedSymbols: List<String>,
    val autoRescale: Boolean,
    val minTradeVolume: Double,
    val maxTradeVolume: Double,
    val maxAllowedOpenVolume: Double,
    val stopLossSpread: Double,
    val scale: Double
) {
    companion object {
        /**
         * Builds a new instance on each call with a blank name, zero for every numeric field,
         * autoRescale off and no allowed symbols.
         */
        fun empty(): DetailedCopyRuleSettingsDisplay {
            return DetailedCopyRuleSettingsDisplay(
                name = "",
                investmentAmount = 0.0,
                autoRescale = false,
                stopLossSpread = 0.0,
                maxTradeVolume = 0.0,
                minTradeVolume = 0.0,
                allowedSymbols = emptyList(),
                maxAllowedOpenVolume = 0.0,
                scale = 0.0
            )
        }
    }
}
