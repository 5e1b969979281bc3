/*
 * Holds the row types an account report can contain: a single summary of totals with a colour
 * state for the result, and per-day entries. All amounts are already formatted as strings, so no
 * arithmetic happens here.
 */
package com.brilaria.core.domain.account_overview.model

import com.brilaria.core.domain.balance.model.PlState

/**
 * Sealed, so a `when` over report items is exhaustive with just these two subclasses.
 */
sealed class AccountReportItem {
    data class ReportResultItem(
        val startBalance: String,
        val deposit: String,
        val corrections: String,
        val internalTransfers: String,
        val mt4SyncedBalance: String,
        val withdrawal: String,
        val dividends: String,
        val closedPl: String,
        val commission: String,
        val swaps: String,
        val endBalance: String,
        val result: String,
        val resultColor: PlState
    ) : AccountReportItem()

    /**
     * Every day amount except dayResult is nullable, so a day can leave any component out, whereas
     * the summary requires all of them.
     */
    data class ReportDayItem(
        val date: String,
        val dayResult: String,
        val deposit: String?,
        val corrections: String?,
        val internalTransfers: String?,
        val mt4SyncedBalance: String?,
        val withdrawal: String?,
        val dividends: String?,
        val closedPl: String?,
        val commission: String?,
        val swap: String?
    ) : AccountReportItem()
}
