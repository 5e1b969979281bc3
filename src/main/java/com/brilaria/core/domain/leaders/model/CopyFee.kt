/*
 * Plain holder of four nullable fee values, with no logic.
 */
package com.brilaria.core.domain.leaders.model

data class CopyFee(
    val profitFraction: Double?,
    val mode: String?,
    val multiplier: Double?,
    val commissionScale: Double?
)
