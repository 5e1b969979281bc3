/*
 * Lists the accounts a user can switch to for self trading. It reads the active account id from
 * the repository, fetches the accounts overview, and drops the active account, Share4You followers
 * and archived entries. Each remaining entry becomes AccountData, and the list is then ordered by
 * favourite and leader flags.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.user.model.AccountData
import com.brilaria.core.domain.utils.extension.isPartnerAccount
import com.brilaria.core.domain.utils.extension.toAccount
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class GetSelfTradingAccountsOverviewUseCase @Inject constructor(
    private val accountService: AccountService,
    private val accountsRepository: AccountsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : UseCase<Unit, List<AccountData>>(dispatcher) {

    override suspend fun execute(parameters: Unit): List<AccountData> {
        // This is null when no account is active, and then the id filter excludes no entry.
        val activeAccountId = accountsRepository.getActiveAccount()?.id
        // For the sort keys, a favourite leader gets (true, true, false) and a non-favourite
        // non-leader gets (true, false, true), so the leader sorts after it. sortedWith is stable,
        // so entries with equal keys keep the service's order.
        return accountService.getAccountsOverview()
            .await()
            .filter { it.id != activeAccountId && !it.isShare4YouFollower && !it.archived }
            .map { accountOverviewItem ->
                AccountData(
                    account = accountOverviewItem.toAccount(),
                    clientType = accountOverviewItem.server.client,
                    isFavourite = accountOverviewItem.isFavourite,
                    isShare4YouLeader = accountOverviewItem.isShare4YouLeader,
                    isPartner = accountOverviewItem.isPartnerAccount(),
                )
            }
            // Favourite non-leader accounts first, then other non-leaders, leaders last (favourites ahead)
            .sortedWith(
                comparator = compareBy(
                    { !it.isFavourite || it.isShare4YouLeader },
                    { it.isShare4YouLeader },
                    { !it.isFavourite }
                )
            )
    }
}
