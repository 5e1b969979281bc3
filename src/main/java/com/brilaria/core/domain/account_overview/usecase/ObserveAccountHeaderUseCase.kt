package com.brilaria.core.domain.account_overview.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.account_overview.model.AccountOverviewHeaderData
import com.brilaria.core.domain.balance.formatter.BalanceEquityFormatter
import com.brilaria.core.domain.balance.repository.AccountBalanceCache
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.ticker.TicksManager
import com.brilaria.core.domain.trade.TradeFormatter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.reactive.asFlow

import timber.log.Timber

/**
 * UseCase to observe account header information including equity, profit/loss, and account details.
 *
 * This use case combines multiple data sources:
 * - Account state (from [AccountsRepository])
 * - Order information (from [OrdersRepository])
 * - Tick updates (from [TicksManager])
 * - Balance data (from [AccountBalanceCache])
 *
 * It transforms raw data into presentation-ready strings using formatters.
 * Implemented as an AlwaysSuccessFlowUseCase since its internal flows recover from errors
 * by emitting fallback values, allowing execution to continue.
 */
class ObserveAccountHeaderUseCase @Inject constructor(
    ordersRepository: OrdersRepository,
    ticksManager: TicksManager,
    private val accountService: AccountService,
    private val accountsRepository: AccountsRepository,
    private val accountBalanceCache: AccountBalanceCache,
    private val tradeFormatter: TradeFormatter,
    private val balanceEquityFormatter: BalanceEquityFormatter,
    @LocaleQualifier private val locale: () -> String,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : AlwaysSuccessFlowUseCase<AccountOverviewHeaderData>(dispatcher) {

    /**
     * Only the fact that orders changed matters, so values become Unit. The emit in onStart lets
     * combine produce a first header before any order update, since combine waits for every source
     * to emit once. conflate drops stale signals when the consumer is slow.
     */
    private val ordersRepositoryFlow = ordersRepository.orderInfoData()
        .asFlow()
        .conflate()
        .map { }
        .onStart { emit(Unit) }
        .catch {
            // After catch the source completes. combine keeps this last Unit, and the header still
            // refreshes from the other sources.
            Timber.w("Failed to observe order info data")
            emit(Unit)
        }

    /**
     * Used only as a recompute trigger. onStart and conflate work as for the orders source.
     */
    private val ticksManagerFlow = ticksManager.observeTickUpdateRecalculation()
        .asFlow()
        .conflate()
        .onStart { emit(Unit) }
        .catch {
            Timber.w("Failed to ticks update")
            emit(Unit)
        }

    /**
     * Starts with the current accountState snapshot so combine does not wait for the first change.
     * On failure the same snapshot is re-emitted as a final value.
     */
    private val accountsRepositoryFlow = accountsRepository.accountStateData()
        .asFlow()
        .onStart { emit(accountsRepository.getAccountState()) }
        .catch {
            Timber.w("Failed to observe account state data")
            emit(accountsRepository.getAccountState())
        }

    /**
     * Observes account header data and returns a flow that emits updates whenever any source changes.
     *
     * @return Flow emitting [AccountOverviewHeaderData] with formatted account information.
     */
    operator fun invoke(): Flow<AccountOverviewHeaderData> = execute {
        // The balance cache and active account are read again on every emission, so each trigger
        // picks up the latest totals.
        combine(
            ordersRepositoryFlow,
            ticksManagerFlow,
            accountsRepositoryFlow
        ) { _, _, accountState ->
            val totalProfitLoss = accountBalanceCache.getTotalProfitLoss()

            val activeAccount = accountsRepository.getActiveAccount()
            val currencySymbol = tradeFormatter.getCurrencySymbol(activeAccount) + " ?"

            // Format equity-related data
            val equity = balanceEquityFormatter.formatEquityData(
                accState = accountState!!,
                activeAcc = activeAccount,
                pl = totalProfitLoss
            )

            // Format profit/loss-related data
            val profitAndLoss = balanceEquityFormatter.formatProfitLossData(
                accState = accountState,
                activeAcc = activeAccount,
                pl = totalProfitLoss,
                locale = locale(),
                invalidValue = currencySymbol
            )

            // Format account details
            val account = accountService.activeAccount()
            val accountType = account?.let {
                accountService.getAccountType(it.serverType)
            }

            // The name is used if not blank, then userAccountId if not blank. Otherwise, or with
            // no active account, it is "".
            val accountName = activeAccount?.let {
                it.name?.takeIf { name -> name.isNotBlank() }
                    ?: it.userAccountId?.takeIf { id -> id.isNotBlank() }
            } ?: ""

            // This is "" when there is no active account or no matching type.
            val accountTypeText = accountType?.text ?: ""

            AccountOverviewHeaderData(
                accountName = accountName,
                accountType = accountTypeText,
                formattedEquity = equity,
                formattedProfitLoss = profitAndLoss
            )
        }
    }
}
