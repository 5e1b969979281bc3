/*
 * Lists archived accounts that can be unarchived, filtered by role. A true parameter keeps trader
 * accounts and false keeps share-follower accounts.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.model.AccountsOverview
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.utils.extension.isShareFollower
import com.brilaria.core.domain.utils.extension.isTrader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class GetArchivedAccountsOverviewUseCase @Inject constructor(
    private val accountService: AccountService,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : UseCase<Boolean, List<AccountsOverview>>(coroutineDispatcher) {

    override suspend fun execute(parameters: Boolean): List<AccountsOverview> {
        return accountService.getAccountsOverview().await().mapNotNull { account ->
            if (account.isTrader() && parameters || account.isShareFollower() && !parameters) {
                // Of the accounts that match the role, only those both archived and unarchivable
                // pass.
                if (account.archived && account.unarchivable) account else null
            } else {
                null
            }
        }
    }
}
