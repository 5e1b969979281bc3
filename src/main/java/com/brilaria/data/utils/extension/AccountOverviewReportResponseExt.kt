/*
 * Maps an account overview report response into the domain report, converting each date statement
 * entry with its own toModel and keeping list order.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.account_overview.model.report.AccountOverviewReport
import com.brilaria.core.network.model.account_overview.AccountOverviewReportResponse

fun AccountOverviewReportResponse.toModel() = AccountOverviewReport(
    beginBalance,
    endBalance,
    dateStatement.map { it.toModel() },
    ccy
)
