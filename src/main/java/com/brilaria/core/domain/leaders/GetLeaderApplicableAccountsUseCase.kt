/*
 * Fetches the accounts applicable to a leader by passing an account id to the leaders repository,
 * with the IO-qualified dispatcher handed to the UseCase base class.
 */
package com.brilaria.core.domain.leaders

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.leaders.model.ApplicableAccount
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetLeaderApplicableAccountsUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Int, List<ApplicableAccount>>(dispatcher) {

    override suspend fun execute(parameters: Int): List<ApplicableAccount> {
        // The Int parameter is an account id, whereas the copy-rule variant passes its Int as a
        // rule id.
        return leadersRepository.getLeaderApplicableAccounts(accountId = parameters)
    }
}
