/*
 * Builds a stream of account balance figures that refreshes whenever an order-info or
 * tick-recalculation signal arrives. Each refresh reads the current account state and the cached
 * total profit/loss. TradeFormatter then derives available funds and equity with bonus, and the
 * sll is read from the account state. The result is wrapped in Optional, which is empty whenever
 * the balance or the total profit/loss is flagged invalid.
 */
package com.brilaria.core.domain.balance.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.balance.model.AccountBalanceEquity
import com.brilaria.core.domain.balance.repository.AccountBalanceCache
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.ticker.TicksManager
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.util.Optional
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

class ObserveAccountBalanceEquityUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val ticksManager: TicksManager,
    val accountBalanceCache: AccountBalanceCache,
    val accountsRepository: AccountsRepository,
    val tradeFormatter: TradeFormatter,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : AlwaysSuccessFlowUseCase<Optional<AccountBalanceEquity>>(dispatcher) {
    operator fun invoke(): Flow<Optional<AccountBalanceEquity>> {
        return execute {
            // Conflating keeps only the latest signal while the combine block is busy, so a slow
            // refresh skips stale updates instead of queuing them.
            val orderUpdatesFlow = ordersRepository.orderInfoData().asFlow().conflate()
            val tickUpdatesFlow = ticksManager.observeTickUpdateRecalculation().asFlow().conflate()

            // combine emits only after each input has produced a value; onStart seeds the order
            // side so that the first tick alone can trigger a result.
            combine(
                orderUpdatesFlow.map { Unit }
                    .onStart { emit(Unit) }
                    .catch {
                        Timber.w("Failed to observe order info data")
                        // After an order-stream error, this last signal lets the order side finish
                        // while later ticks keep driving refreshes with it.
                        emit(Unit)
                    },
                tickUpdatesFlow,
            ) { _, _ ->
                val accountState = accountsRepository.getAccountState()
                val totalProfitLoss = accountBalanceCache.getTotalProfitLoss()
                val balance = accountState.balance
                // Available funds fall back to zero when the total profit/loss is invalid
                val availableFunds = totalProfitLoss
                    .takeUnless { tradeFormatter.isInvalidValue(it) }
                    ?.let { tradeFormatter.getAvailableFunds(accountState, it) }
                    ?: 0.0
                val sll = accountState.sll

                if (
                    tradeFormatter.isInvalidValue(balance) ||
                    tradeFormatter.isInvalidValue(totalProfitLoss)
                ) {
                    // An invalid balance with a valid total still gives none here, and the
                    // available funds already computed are discarded.
                    return@combine Optional.none()
                }

                val equity = tradeFormatter.getEquityWithBonus(accountState, totalProfitLoss)

                return@combine Optional.of(
                    AccountBalanceEquity(
                        balance,
                        equity,
                        availableFunds,
                        sll,
                    ),
                )
            }
        }
    }
}
