/*
 * Fetches the accounts a copy rule can be applied to by passing the rule id to the leaders
 * repository, with the IO-qualified dispatcher handed to the UseCase base class.
 */
package com.brilaria.core.domain.leaders

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.leaders.model.ApplicableAccount
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetCopyRuleApplicableAccountsUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Int, List<ApplicableAccount>>(dispatcher) {

    override suspend fun execute(parameters: Int): List<ApplicableAccount> {
        // Here the Int parameter is a rule id, whereas GetLeaderApplicableAccountsUseCase passes
        // its Int as an account id.
        return leadersRepository.getCopyRuleApplicableAccounts(ruleId = parameters)
    }
}
