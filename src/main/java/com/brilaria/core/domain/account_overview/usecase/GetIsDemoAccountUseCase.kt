/*
 * Answers whether the session is on a demo account by delegating to Accounts.isOnDemo with both
 * the account and session repositories. The decision itself is made there, and the IO-qualified
 * dispatcher is only handed to the UseCase base.
 */
package com.brilaria.core.domain.account_overview.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.model.Accounts
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.session.repository.SessionRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetIsDemoAccountUseCase @Inject constructor(
    private val accountsRepository: AccountsRepository,
    private val sessionRepository: SessionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, Boolean>(dispatcher) {
    override suspend fun execute(parameters: Unit): Boolean {
        return Accounts.isOnDemo(accountsRepository, sessionRepository)
    }
}
