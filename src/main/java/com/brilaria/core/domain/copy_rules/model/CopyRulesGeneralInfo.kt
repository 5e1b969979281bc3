/*
 * Summary figures for copy rules: total profit, equity and balance with their currency.
 */
package com.brilaria.core.domain.copy_rules.model

data class CopyRulesGeneralInfo(
    val totalProfit: Double,
    val equity: Double,
    val balance: Double,
    val currency: String
)
