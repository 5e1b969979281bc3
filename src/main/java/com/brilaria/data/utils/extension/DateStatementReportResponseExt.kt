/*
 * Turns one dated statement report response into DateStatementReport, keeping the trade date and
 * mapping its rows through their own toModel.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.account_overview.model.report.DateStatementReport
import com.brilaria.core.network.model.account_overview.DateStatementReportResponse

internal fun DateStatementReportResponse.toModel(): DateStatementReport {
    return DateStatementReport(
        tradeDate = tradeDate,
        rows = rows.toModel()
    )
}
