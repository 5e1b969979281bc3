/*
 * Marks an account as a favourite through the account service and suspends until the Rx operation
 * completes on the injected IO dispatcher.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.repository.AccountService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class SetAccountAsFavouriteUseCase @Inject constructor(
    private val accountService: AccountService,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : UseCase<String, Unit>(dispatcher) {

    /**
     * The id is passed through unchanged, nothing is returned, and a failure is rethrown by await.
     */
    override suspend fun execute(accountId: String) {
        accountService.setAccountAsFavourite(accountId)
            .await()

    }
}
