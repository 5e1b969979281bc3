/*
 * Injected use case that passes the amount and account id from AddDemoMoneyParams to
 * demoDepositTest and returns its DemoDeposit, handing the IO dispatcher to the UseCase base.
 */
package com.brilaria.core.domain.balance.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.balance.model.AddDemoMoneyParams
import com.brilaria.core.domain.balance.model.DemoDeposit
import com.brilaria.core.domain.balance.repository.BalanceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class AddDemoMoneyUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val balanceRepository: BalanceRepository,
) : UseCase<AddDemoMoneyParams, DemoDeposit>(dispatcher) {
    override suspend fun execute(parameters: AddDemoMoneyParams): DemoDeposit {
        // Both values stay nullable, and nothing is checked here before the repository call.
        return balanceRepository.demoDepositTest(
            parameters.amount,
            parameters.accountId,
        )
    }
}
