/*
 * Builds the account data for the active account. It fetches every account overview from the
 * service and picks the one whose id matches the active account's id. It then converts that
 * overview with toAccount and copies its server client, favourite, leader and partner flags.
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

class GetActiveAccountOverviewUseCase @Inject constructor(
    private val accountService: AccountService,
    private val accountsRepository: AccountsRepository,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, AccountData>(coroutineDispatcher) {

    override suspend fun execute(parameters: Unit): AccountData {
        val activeAccountId = accountsRepository.getActiveAccount()?.id
        // first throws NoSuchElementException when no overview has the active id. When there is no
        // active account, the id compared against is null.
        return accountService.getAccountsOverview().await().first { it.id == activeAccountId }
            .let { overview ->
                AccountData(
                    overview.toAccount(),
                    overview.server.client,
                    overview.isFavourite,
                    overview.isShare4YouLeader,
                    overview.isPartnerAccount()
                )
            }
    }
}
