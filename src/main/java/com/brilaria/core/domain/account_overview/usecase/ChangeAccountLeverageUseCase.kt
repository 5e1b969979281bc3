/*
 * Changes the leverage of one account by passing the wrapper's account id and leverage to
 * AccountService and awaiting the Rx result, so the coroutine suspends until the call finishes.
 */
package com.brilaria.core.domain.account_overview.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.account_overview.model.ChangeLeverageWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class ChangeAccountLeverageUseCase @Inject constructor(
    private val accountService: AccountService,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<ChangeLeverageWrapper, Unit>(dispatcher) {
    override suspend fun execute(parameters: ChangeLeverageWrapper) {
        // await() turns the Rx source into a suspension, and an error it emits is thrown here to
        // the caller.
        accountService.changeAccountLeverage(parameters.accountId, parameters.leverage).await()
    }
}
