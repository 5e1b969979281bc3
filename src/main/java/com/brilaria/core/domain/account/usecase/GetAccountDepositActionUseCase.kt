/*
 * Decides what a deposit action does for the active account. Demo accounts get a demo deposit
 * carrying the account's currency symbol. Real accounts get a real deposit built from the
 * trader-room action result for a deposit operation.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.ResultObj
import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.model.DepositActionType
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.balance.model.BalanceOperationType
import com.brilaria.core.domain.balance.model.DepositWithdrawParams
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetAccountDepositActionUseCase @Inject constructor(
    private val getTraderroomActionUrlUseCase: GetTraderroomActionUrlUseCase,
    private val accountsRepository: AccountsRepository,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, DepositActionType?>(coroutineDispatcher) {
    override suspend fun execute(parameters: Unit): DepositActionType? {
        val isDemo = accountsRepository.isCurrentAccountDemo()
        val account = accountsRepository.getActiveAccount()
        // The inner return exits execute directly, so the outer if-expression only matters for the
        // real-account branch.
        return if (isDemo) {
            // With no active account this branch still returns, using an empty currency symbol.
            return DepositActionType.DemoDeposit(account?.currencySymbol.orEmpty())
        } else {
            // For a real account, a null active account yields null. An error result is rethrown,
            // and any result other than success or error also yields null.
            account?.let { acc ->
                when (
                    val result = getTraderroomActionUrlUseCase.invoke(
                        DepositWithdrawParams(acc.id, BalanceOperationType.DEPOSIT)
                    )
                ) {
                    is ResultObj.Success -> DepositActionType.RealDeposit(result.data)
                    is ResultObj.Error -> throw result.exception
                    else -> null
                }
            }
        }
    }
}
