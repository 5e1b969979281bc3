/*
 * Asks AccountService to update the accounts. The use case takes Unit as its parameter because the
 * call needs no input.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.repository.AccountService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class UpdateAccountsUseCase @Inject constructor(
    private val accountService: AccountService,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(dispatcher) {

    /**
     * Suspends until the Rx update finishes and returns nothing. Any error it emits is thrown from
     * here by await.
     */
    override suspend fun execute(parameters: Unit) {
        return accountService.updateAccounts().await()
    }
}
