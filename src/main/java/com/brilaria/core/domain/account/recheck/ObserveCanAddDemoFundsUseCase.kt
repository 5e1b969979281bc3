/*
 * Emits whether more demo funds may be added by checking each balance from the observed
 * balance-and-equity stream against a fixed ceiling.
 */
package com.brilaria.core.domain.account.recheck

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.balance.usecase.ObserveAccountBalanceEquityUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ObserveCanAddDemoFundsUseCase @Inject constructor(
    private val observeAccountBalanceEquityUseCase: ObserveAccountBalanceEquityUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : AlwaysSuccessFlowUseCase<Boolean>(dispatcher) {

    operator fun invoke(): Flow<Boolean> {
        return execute {
            // A result with no value counts as 0.0, which gives true. A balance of 999,900 leaves
            // 100 and gives true. A balance of 999,950 leaves 50 and gives false. A balance of
            // 999,900.5 leaves 99.5, which toInt truncates to 99, so it also gives false.
            observeAccountBalanceEquityUseCase()
                .map { it.valueOrNull()?.balance ?: 0.00 }
                .transformLatest { balance ->
                    // Funds can be added while at least 100 remains below the maximum
                    emit((DEMO_FUNDS_MAX_VALUE - balance).toInt() >= 100)
                }
        }
    }

    companion object {
        private const val DEMO_FUNDS_MAX_VALUE = 1_000_000.00
    }
}
