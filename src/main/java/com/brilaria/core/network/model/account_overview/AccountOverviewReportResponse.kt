/*
 * Serializable account report carrying begin and end balances, the ccy value, and per-date
 * statement entries.
 */
package com.brilaria.core.network.model.account_overview

import kotlinx.serialization.Serializable

@Serializable
data class AccountOverviewReportResponse(
    val beginBalance: Double,
    val endBalance: Double,
    val dateStatement: List<DateStatementReportResponse>,
    val ccy: String
)
