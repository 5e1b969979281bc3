/*
 * Builds the id and display name of the active account from the repository.
 */
package com.brilaria.core.domain.account_overview.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.profile.model.AccountNameParams
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetAccountNameUseCase @Inject constructor(
    private val accountsRepository: AccountsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, AccountNameParams>(dispatcher) {
    override suspend fun execute(parameters: Unit): AccountNameParams {
        val activeAccount = accountsRepository.getActiveAccount()
        // With no active account both fields become empty strings. Otherwise the name falls back
        // to userAccountId when name is null, and to an empty string when both are null.
        return AccountNameParams(
            id = activeAccount?.id ?: "",
            name = activeAccount?.name ?: activeAccount?.userAccountId ?: ""
        )
    }
}
