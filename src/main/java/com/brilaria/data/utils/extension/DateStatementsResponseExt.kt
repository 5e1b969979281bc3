/*
 * Copies all twelve fields of a dated statements response, among them swap, deposit, withdrawal
 * and dividend plus the collateral deposit, withdrawal and int entries, into DateStatements with
 * matching names and no conversion.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.account_overview.model.report.DateStatements
import com.brilaria.core.network.model.account_overview.DateStatementsResponse

internal fun DateStatementsResponse.toModel(): DateStatements {
    return DateStatements(
        pl = pl,
        swap = swap,
        collateralDeposit = collateralDeposit,
        deposit = deposit,
        collateralWithdrawal = collateralWithdrawal,
        withdrawal = withdrawal,
        com = com,
        collateralInt = collateralInt,
        int = int,
        cor = cor,
        corr = corr,
        dividend = dividend,
    )
}
