/*
 * Contract for deposit bounds, the recommended deposit and multiplier, and the multiplier derived
 * from a chosen deposit.
 */
package com.quararo.copy_trading.rule_edit_copy.validation

interface CopyRuleValidator {

    val minDeposit: Int
    val maxDeposit: Int
    val recommendedDeposit: Int
    val recommendedMultiplier: Double
    val initialInvestment: Int

    fun getRecommendedMultiplierDiffPercent(deposit: Double?, multiplier: Double?): Double
    fun getMultiplierOnDepositChange(deposit: Double): Double
}
