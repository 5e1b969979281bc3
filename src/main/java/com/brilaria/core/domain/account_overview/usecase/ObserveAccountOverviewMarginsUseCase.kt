/*
 * Builds a stream of margin-level display data for the account overview from three source flows:
 * order info changes, tick recalculation signals and account state. Each source emits once at
 * start and emits again after an error instead of failing, so combine produces a first value
 * straight away. Every combined emission reads the total profit/loss from the balance cache and
 * the active account's trade type. formatMarginLevelData turns equity over used margin into a
 * percentage label and pairs it with stop-out and margin-call thresholds picked by account type
 * id. The result stream is wrapped by execute from the base use case.
 */
package com.brilaria.core.domain.account_overview.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.account.model.AccountState
import com.brilaria.core.domain.account.model.AccountTradeType
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.account_overview.model.AccountOverviewMarginData
import com.brilaria.core.domain.account_overview.model.MarginWrapper
import com.brilaria.core.domain.balance.repository.AccountBalanceCache
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.ticker.TicksManager
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.util.extension.formatWithSpaces

import javax.inject.Inject

import kotlin.math.round

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.reactive.asFlow

import timber.log.Timber

class ObserveAccountOverviewMarginsUseCase @Inject constructor(
    ordersRepository: OrdersRepository,
    ticksManager: TicksManager,
    private val accountService: AccountService,
    private val accountsRepository: AccountsRepository,
    private val accountBalanceCache: AccountBalanceCache,
    private val tradeFormatter: TradeFormatter,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : AlwaysSuccessFlowUseCase<AccountOverviewMarginData>(dispatcher) {

    /**
     * Trade type ids checked in formatMarginLevelData; an id in neither set, or a null type, takes
     * the fallback branch with a "-" label and zero thresholds.
     */
    private val accountTypesCent = setOf("cent", "cent_ndd")
    private val accountTypesOther = setOf("classic", "classic_ndd", "pro_stp", "pro_stp_standard", "demo")

    /**
     * Only the fact that orders changed matters, so values become Unit and conflate keeps just the
     * latest pending signal. After an error the flow emits one Unit and completes, and combine
     * keeps using its latest values from the other sources.
     */
    private val ordersRepositoryFlow: Flow<Unit> = ordersRepository.orderInfoData()
        .asFlow()
        .conflate()
        .map { Unit }
        .onStart { emit(Unit) }
        .catch {
            Timber.w("Failed to observe order info data")
            emit(Unit)
        }

    /**
     * Same trigger pattern as the order flow: the start emission lets combine run before the first
     * tick arrives.
     */
    private val ticksManagerFlow: Flow<Unit> = ticksManager.observeTickUpdateRecalculation()
        .asFlow()
        .conflate()
        .onStart { emit(Unit) }
        .catch {
            Timber.w("Failed to ticks update")
            emit(Unit)
        }

    /**
     * Starts with the current state from getAccountState so combine has a state immediately, and
     * emits it again on error. It is not conflated, so each state update triggers a recalculation.
     */
    private val accountsRepositoryFlow: Flow<AccountState?> = accountsRepository.accountStateData()
        .asFlow()
        .onStart { emit(accountsRepository.getAccountState()) }
        .catch {
            Timber.w("Failed to observe account state data")
            emit(accountsRepository.getAccountState())
        }

    /**
     * Recalculates the margin levels whenever orders, ticks or the account state change.
     */
    operator fun invoke(): Flow<AccountOverviewMarginData> {
        return execute {
            combine(
                ordersRepositoryFlow,
                ticksManagerFlow,
                accountsRepositoryFlow
            ) { _, _, state ->
                val pnl = accountBalanceCache.getTotalProfitLoss()
                // Null when there is no active account, which selects the fallback branch below.
                val typeOfAccount = accountsRepository.getActiveAccount()?.let { accountService.getAccountType(it) }
                formatMarginLevelData(
                    accState = state!!,
                    accType = typeOfAccount,
                    pl = pnl
                )
            }
        }
    }

    private fun formatMarginLevelData(
        accState: AccountState,
        accType: AccountTradeType?,
        pl: Double
    ): AccountOverviewMarginData {
        val balance = tradeFormatter.getEquityWithBonus(accState, pl)
        // Margin level is a ratio, not a percentage: equity 1500 with used margin 1000 gives 1.5.
        // Zero used margin yields 0.0 instead of dividing.
        val marginLevel: Double = when (accState.usedMargin) {
            0.0 -> 0.0
            else -> {
                balance / accState.usedMargin
            }
        }

        // A ratio of 1.5 becomes round(150.0) = 150, which formatWithSpaces turns into a label
        // with "%" appended. A level of exactly 0.0 shows "-".
        val radius: String = if (marginLevel == 0.0) {
            "-"
        } else {
            round(marginLevel.times(100))
                .toInt()
                .formatWithSpaces() + "%"
        }

        // Threshold values use the same ratio scale as marginLevel, so 0.5f means 50%. Cent types
        // use 50%/10%, and the other listed types use 100%/20%.
        return when (accType?.id) {
            in accountTypesCent -> {
                AccountOverviewMarginData(
                    marginLevel = MarginWrapper(
                        name = radius,
                        value = marginLevel.toFloat()
                    ),
                    stopOutLevel = MarginWrapper(
                        name = "50%",
                        value = 0.5f
                    ),
                    marginCall = MarginWrapper(
                        name = "10%",
                        value = 0.1f
                    )
                )
            }
            in accountTypesOther -> {
                AccountOverviewMarginData(
                    marginLevel = MarginWrapper(
                        name = radius,
                        value = marginLevel.toFloat()
                    ),
                    stopOutLevel = MarginWrapper(
                        name = "100%",
                        value = 1.0f
                    ),
                    marginCall = MarginWrapper(
                        name = "20%",
                        value = 0.2f
                    )
                )
            }
            else -> {
                // An unknown or missing type hides the computed level: the label is "-" and the
                // value is 0 whatever the ratio was.
                AccountOverviewMarginData(
                    marginLevel = MarginWrapper(
                        name = "-",
                        value = 0.0f
                    ),
                    stopOutLevel = MarginWrapper(
                        name = "0%",
                        value = 0f
                    ),
                    marginCall = MarginWrapper(
                        name = "0%",
                        value = 0f
                    )
                )
            }
        }
    }
}
