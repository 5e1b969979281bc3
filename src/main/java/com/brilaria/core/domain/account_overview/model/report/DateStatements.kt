/*
 * Holds the amounts for one statement date by category, each a separate Double, with no total
 * derived here.
 */
package com.brilaria.core.domain.account_overview.model.report

data class DateStatements (
    val pl: Double,
    val swap: Double,
    val collateralDeposit: Double,
    val deposit: Double,
    val collateralWithdrawal: Double,
    val withdrawal: Double,
    val com: Double,
    val collateralInt: Double,
    val int: Double,
    val cor: Double,
    val corr: Double,
    val dividend: Double
)
