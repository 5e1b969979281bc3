/*
 * Switches the account through AccountService instead of AuthRepository and yields no Session.
 * execute suspends until the Rx call finishes.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.repository.AccountService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class SwitchToAccountUseCase @Inject constructor(
    private val accountService: AccountService,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(dispatcher) {

    /**
     * A failure from the Rx source is thrown out of execute by await, so callers see it as an
     * exception.
     */
    override suspend fun execute(accountId: String) {

        return accountService.switchAccount(accountId).await()
    }
}
