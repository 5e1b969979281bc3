/*
 * Statement report holding the opening and closing balance in ccy, plus entries per date.
 */
package com.brilaria.core.domain.account_overview.model.report

data class AccountOverviewReport (
    val beginBalance: Double,
    val endBalance: Double,
    val dateStatement : List<DateStatementReport>,
    val ccy : String
)
