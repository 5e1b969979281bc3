/*
 * Sets the equity stop loss through AccountService and suspends until the Rx call finishes.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.repository.AccountService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class SetActiveAccountStopLossUseCase @Inject constructor(
    private val accountService: AccountService,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Double, Unit>(dispatcher) {

    /**
     * The Double is passed on unchanged, and nothing here checks its range or sign, so any limits
     * are left to AccountService.
     */
    override suspend fun execute(parameters: Double) {
        return accountService.setEquityStopLoss(parameters).await()
    }
}
