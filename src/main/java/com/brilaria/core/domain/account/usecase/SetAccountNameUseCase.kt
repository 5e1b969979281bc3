/*
 * Sets an account's name: execute passes the id and name from AccountNameParams to
 * AccountService.setAccountName and suspends until that Rx call finishes. The dispatcher goes to
 * the UseCase base class.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.profile.model.AccountNameParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class SetAccountNameUseCase @Inject constructor(
    private val accountService: AccountService,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<AccountNameParams, Unit>(dispatcher) {

    /**
     * If the Rx source fails, await throws that error out of execute, so callers receive it as an
     * exception.
     */
    override suspend fun execute(parameters: AccountNameParams) {
        return accountService.setAccountName(parameters.id, parameters.name).await()
    }
}
