/*
 * Unarchives the account with the given id through AccountService, suspending in execute until the
 * Rx call finishes.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.repository.AccountService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class UnarchiveAccountUseCase @Inject constructor(
    private val accountService: AccountService,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(dispatcher) {

    /**
     * The id is passed on as given, so an empty or unknown id is left for AccountService to deal
     * with.
     */
    override suspend fun execute(accountId: String) {
        return accountService.unarchiveAccount(accountId).await()
    }
}
