/*
 * Loads one page of other accounts for a leader by forwarding the id, subset and offset to the
 * leaders repository. It runs on the injected IO dispatcher through the UseCase base class and
 * returns the repository's paginated result unchanged.
 */
package com.brilaria.core.domain.leaders

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.leaders.model.other_account.LeaderOtherAccount
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import com.brilaria.core.domain.pagination.PaginatorResult
import com.brilaria.core.domain.pagination.model.Meta
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetOtherAccountsUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : UseCase<GetOtherAccountsUseCase.Params, PaginatorResult<LeaderOtherAccount, Meta>>(dispatcher) {

    override suspend fun execute(parameters: Params): PaginatorResult<LeaderOtherAccount, Meta> =
        leadersRepository.getOtherAccounts(
            leaderId = parameters.id,
            subset = parameters.subset,
            offset = parameters.offset
        )

    /**
     * Bundles the inputs for one page request; the values are forwarded to the repository as
     * given, without checks.
     */
    data class Params(
        val id: Int,
        val offset: Int,
        val subset: String
    )
}
