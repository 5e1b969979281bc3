/*
 * Holds an investment amount and a month count, both as whole numbers.
 */
package com.brilaria.core.domain.investment.model

data class InvestmentData(
    val investmentAmount: Int,
    val investmentMonthCount: Int
)
