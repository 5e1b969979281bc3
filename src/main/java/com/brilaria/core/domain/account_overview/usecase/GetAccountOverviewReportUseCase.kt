/*
 * Builds an account overview report for a date range. One statement is fetched from AccountService
 * and turned into a single summary item followed by one item per trading day. The summary adds up
 * every day's rows by category and shows the balance change, while day items keep only non-zero
 * categories, newest day first. All amounts get the active account's currency through
 * TradeFormatter, and the summary is always at index 0 of the result.
 */
package com.brilaria.core.domain.account_overview.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.account_overview.model.AccountReportItem
import com.brilaria.core.domain.account_overview.model.DateParams
import com.brilaria.core.domain.account_overview.model.report.AccountOverviewReport
import com.brilaria.core.domain.balance.formatter.BalanceFormatter
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.domain.utils.Numbers
import com.brilaria.core.util.extension.formatDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class GetAccountOverviewReportUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val accountService: AccountService,
    private val accountsRepository: AccountsRepository,
    private val balanceFormatter: BalanceFormatter,
    private val trade: TradeFormatter
) : UseCase<DateParams, List<AccountReportItem>>(dispatcher) {

    /**
     * Only one request is made, starting at offset 0 with DEFAULT_BATCH_COUNT (100) as the count;
     * no further pages are requested here.
     */
    override suspend fun execute(parameters: DateParams): List<AccountReportItem> {
        return getOverviewReport(
            fromDate = parameters.fromDate,
            toDate = parameters.toDate,
            count = DEFAULT_BATCH_COUNT,
            offset = 0
        )
    }

    private suspend fun getOverviewReport(
        fromDate: Long,
        toDate: Long,
        count: Int,
        offset: Int
    ): List<AccountReportItem> {
        // await() suspends until the Rx source delivers the report, and an error it emits is
        // thrown out of execute.
        return accountService.getAccountStatementReport(
                offset,
                count,
                null,
                null,
                fromDate,
                toDate,
                true,
                false,
                emptyArray()
            ).await()
            .run {
                // The active account is read after the report arrives and may be null; it is
                // passed unchanged to every formatting call.
                val activeAccount = accountsRepository.getActiveAccount()
                val total = formatTotalResult(this, activeAccount)
                val days = formatDayStatement(this, activeAccount)
                listOf(total) + days
            }
    }

    private fun formatTotalResult(report: AccountOverviewReport, acc: Account?): AccountReportItem.ReportResultItem {
        // The result line uses the balance change rather than the sum of the categories. For
        // example, a begin balance of 1000.0 and an end balance of 1250.0 give 250.0, formatted
        // with a sign.
        val balanceChange = report.endBalance - report.beginBalance
        var deposit: Double = 0.0
        var correction: Double = 0.0
        var interest: Double = 0.0
        var collateralInterest: Double = 0.0
        var withdrawal: Double = 0.0
        var dividend: Double = 0.0
        var pl: Double = 0.0
        var commission: Double = 0.0
        var swap: Double = 0.0

        // Each day's rows are folded into running totals, and with no days every total stays 0.0.
        // Deposit also adds collateralDeposit, correction adds both cor and corr, and withdrawal
        // adds collateralWithdrawal as well.
        report.dateStatement.forEach {
            deposit = deposit + it.rows.deposit + it.rows.collateralDeposit
            correction = correction + it.rows.cor + it.rows.corr
            interest += it.rows.int
            collateralInterest += it.rows.collateralInt
            withdrawal = withdrawal + it.rows.collateralWithdrawal + it.rows.withdrawal
            dividend += it.rows.dividend
            pl += it.rows.pl
            commission += it.rows.com
            swap += it.rows.swap
        }

        val (formattedPl, plColor) = balanceFormatter.getFormattedPlWithColor(balanceChange, acc, withSign = true)

        // internalTransfers is filled from the int total and mt4SyncedBalance from the
        // collateralInt total, while the start and end balances are formatted straight from the
        // report.
        return AccountReportItem.ReportResultItem(
            startBalance = trade.appendCurrencySymbol(acc, report.beginBalance),
            deposit = deposit.format(acc),
            corrections = correction.format(acc),
            internalTransfers = interest.format(acc),
            mt4SyncedBalance = collateralInterest.format(acc),
            withdrawal = withdrawal.format(acc),
            dividends = dividend.format(acc),
            closedPl = pl.format(acc),
            commission = commission.format(acc),
            swaps = swap.format(acc),
            endBalance = trade.appendCurrencySymbol(acc, report.endBalance),
            result = formattedPl,
            resultColor = plColor
        )
    }

    /**
     * Days are sorted by tradeDate in descending order, so the latest day comes first.
     */
    private fun formatDayStatement(report: AccountOverviewReport, acc: Account?): List<AccountReportItem.ReportDayItem> =
        report.dateStatement
            .sortedByDescending { it.tradeDate }
            .map {
                // Each category is built with Numbers.add, and its result is nullable, which is
                // why the fields below use safe calls.
                val deposit = Numbers.add(Numbers.add(null, it.rows.deposit), it.rows.collateralDeposit)
                val correction = Numbers.add(Numbers.add(null, it.rows.cor), it.rows.corr)
                val interest = Numbers.add(null, it.rows.int)
                val collateralInterest = Numbers.add(null, it.rows.collateralInt)
                val withdrawal = Numbers.add(Numbers.add(null, it.rows.collateralWithdrawal), it.rows.withdrawal)
                val dividend = Numbers.add(null, it.rows.dividend)
                val pl = Numbers.add(null, it.rows.pl)
                val commission = Numbers.add(null, it.rows.com)
                val swap = Numbers.add(null, it.rows.swap)
                // The day result is the Numbers.add of all nine categories, unlike the summary,
                // which uses the balance change.
                val total = Numbers.add(
                    deposit,
                    correction,
                    interest,
                    collateralInterest,
                    withdrawal,
                    dividend,
                    pl,
                    commission,
                    swap
                )

                // A category that is 0.0 becomes a null field. A null value is not equal to 0.0,
                // so it reaches the safe call and also yields null. dayResult instead falls back
                // to a formatted 0.0 when the total is null.
                AccountReportItem.ReportDayItem(
                    date = it.tradeDate.formatDate(DATE_FORMAT),
                    dayResult = total?.format(acc) ?: 0.0.format(acc),
                    deposit = if (deposit == 0.0) null else deposit?.format(acc),
                    corrections = if (correction == 0.0) null else correction?.format(acc),
                    internalTransfers = if (interest == 0.0) null else interest?.format(acc),
                    mt4SyncedBalance = if (collateralInterest == 0.0) null else collateralInterest?.format(acc),
                    withdrawal = if (withdrawal == 0.0) null else withdrawal?.format(acc),
                    dividends = if (dividend == 0.0) null else dividend?.format(acc),
                    closedPl = if (pl == 0.0) null else pl?.format(acc),
                    commission = if (commission == 0.0) null else commission?.format(acc),
                    swap = if (swap == 0.0) null else swap?.format(acc)
                )
            }

    /**
     * Every amount goes through appendCurrencySymbol with the same account.
     */
    private fun Double.format(acc: Account?): String = trade.appendCurrencySymbol(acc, this)

    companion object {
        private const val DATE_FORMAT = "dd.MM.yyyy"
        private const val DEFAULT_BATCH_COUNT = 100
    }
}
