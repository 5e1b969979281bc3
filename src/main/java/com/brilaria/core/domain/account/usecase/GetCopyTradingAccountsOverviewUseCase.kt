/*
 * Fetches the accounts overview from the account service, suspends on its Rx result and keeps only
 * entries that are Share4You followers and not archived, running on the injected IO dispatcher
 * through the UseCase base.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.model.AccountsOverview
import com.brilaria.core.domain.account.repository.AccountService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class GetCopyTradingAccountsOverviewUseCase @Inject constructor(
    private val accountService: AccountService,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : UseCase<Unit, List<AccountsOverview>>(dispatcher) {

    override suspend fun execute(paremeters: Unit): List<AccountsOverview> {
        // An empty overview gives an empty list, and an error from the Rx source is rethrown by
        // await.
        return accountService.getAccountsOverview()
            .await()
            .filter { it.isShare4YouFollower && !it.archived }
    }
}
