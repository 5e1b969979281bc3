/*
 * Builds a stream of formatted account overview stats by combining two sources: tick recalculation
 * signals and account state updates. The tick values are ignored and only trigger a refresh. Each
 * emission re-reads the active account and the cached total profit/loss, then formattedStatsData
 * turns them into display strings. Both sources emit a seed value on start, so the first stats
 * appear without waiting. On error each source logs, emits a fallback and then completes.
 */
package com.brilaria.core.domain.account_overview.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.model.AccountState
import com.brilaria.core.domain.account.model.Accounts
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.account_overview.model.AccountOverviewStatsData
import com.brilaria.core.domain.balance.formatter.BalanceFormatter
import com.brilaria.core.domain.balance.repository.AccountBalanceCache
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.ticker.TicksManager
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.designsystem.util.tryToDisplayAsInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Inject

/**
 * Observes account state data,
 * applies formatting to balance values and ticks that affect open trades profit loss calculation.
 */
class ObserveAccountOverviewStatsUseCase @Inject constructor(
    private val accountsRepository: AccountsRepository,
    private val accountBalanceCache: AccountBalanceCache,
    private val balanceFormatter: BalanceFormatter,
    private val ticksManager: TicksManager,
    private val trade: TradeFormatter,
    private val sessionRepository: SessionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : AlwaysSuccessFlowUseCase<AccountOverviewStatsData>(dispatcher) {

    operator fun invoke(): Flow<AccountOverviewStatsData> = execute {
        // combine emits only once both sources have produced a value, which is why each is seeded
        // in onStart.
        combine(
            ticksManager.observeTickUpdateRecalculation()
                .asFlow()
                // Only the latest tick update is kept when the collector is slower than the ticks
                .conflate()
                .onStart { emit(Unit) }
                .catch {
                    // After this fallback the tick stream completes, and combine keeps its last
                    // value. From then on, only account state changes trigger new stats.
                    Timber.w("Failed to ticks update")
                    emit(Unit)
                },
            accountsRepository.accountStateData()
                .asFlow()
                .onStart { emit(accountsRepository.getAccountState()) }
                .catch {
                    Timber.w("Failed to observe account state data")
                    // The fallback is a fresh account state snapshot, and after it this source
                    // completes.
                    emit(accountsRepository.getAccountState())
                }
        ) { _, accState ->
            val activeAcc = accountsRepository.getActiveAccount()
            // Profit/loss comes from the cache at each emission rather than from the combined
            // values.
            val pl = accountBalanceCache.getTotalProfitLoss()
            // With no active account, every invalid field shows "?".
            val invalidValue = activeAcc?.let(balanceFormatter::getFormattedInvalidValue) ?: "?"

            formattedStatsData(accState, activeAcc, pl, invalidValue)
        }
    }

    private fun formattedStatsData(
        accState: AccountState,
        activeAcc: Account?,
        pl: Double,
        invalidValue: String
    ): AccountOverviewStatsData {
        // Falls back to invalidValue if profit/loss is invalid, if getAvailableFunds returns null,
        // or if appendCurrencySymbol returns null.
        val availableFunds = if (trade.isInvalidValue(pl)) {
            null
        } else {
            trade.getAvailableFunds(accState, pl)
        }?.let {
            trade.appendCurrencySymbol(activeAcc, it) ?: invalidValue
        } ?: invalidValue
        val usedMargin = trade.appendCurrencySymbol(activeAcc, accState.usedMargin)
        val balance = trade.appendCurrencySymbol(activeAcc, accState.balance)
        // On demo the leverage comes from the account's mLeverage. Otherwise customLeverageCoef is
        // scaled by 100 and truncated, e.g. 0.333 gives 33.
        val leverage = if (Accounts.isOnDemo(accountsRepository, sessionRepository)) {
            activeAcc?.mLeverage?.leverage
        } else {
            (accState.customLeverageCoef * 100).toInt()
        }?.toString()
        // The same invalidity check on sll drives both the formatted value and the numeric field
        // below.
        val openTradesProfitLoss = if (trade.isInvalidValue(accState.sll)) {
            invalidValue
        } else {
            trade.appendCurrencySymbol(activeAcc, accState.sll)
        }
        val openTradesUnrealizeProfitLossInPercents =
            if (trade.isInvalidValue(accState.sll)) "0" else accState.sll.tryToDisplayAsInt()
        val marginLevel = trade.appendCurrencySymbol(activeAcc, accState.crb)
        val equity = accState.balance
        // leverage is a nullable String here, so a missing leverage becomes the text "null".
        val rawLeverageAmount = leverage.toString()
        // Without an insertDate no archive countdown is produced.
        val demoArchiveTime = activeAcc?.insertDate?.let { getDemoArchiveTime(it).toString() }
        return AccountOverviewStatsData(
            availableFunds = availableFunds,
            usedInTrades = usedMargin,
            balance = balance,
            balanceRaw = equity,
            equityStopLoss = openTradesProfitLoss,
            equityStopLossValue = openTradesUnrealizeProfitLossInPercents,
            leverage = rawLeverageAmount,
            credit = marginLevel,
            daysUntilArchived = demoArchiveTime
        )
    }

    /**
     * Returns the whole calendar days left until 90 days after insertDate, never below 0. For
     * example, an account inserted 10 days ago gives 80, and one inserted 100 days ago gives 0.
     * insertDate must be in ISO offset format, or parse throws. Today's date comes from the system
     * clock and zone.
     */
    private fun getDemoArchiveTime(insertDate: String): Int {
        val dateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        val archivateDate = OffsetDateTime.parse(insertDate, dateTimeFormatter).plusDays(90)
        return ChronoUnit.DAYS.between(OffsetDateTime.now().toLocalDate(), archivateDate.toLocalDate())
            .toInt().coerceAtLeast(0)
    }
}
