/*
 * Loads a page of leaders similar to a given leader. Each request pairs the leader id and offset
 * with the investment amount held by the investment repository. Both repositories are injected,
 * and the work runs on the IO dispatcher supplied to the UseCase base class.
 */
package com.brilaria.core.domain.leaders

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.investment.model.InvestmentData
import com.brilaria.core.domain.investment.repository.InvestmentRepository
import com.brilaria.core.domain.leaders.model.Leader
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import com.brilaria.core.domain.pagination.PaginatorResult
import com.brilaria.core.domain.pagination.model.Meta
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetSimilarLeadersUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository,
    private val investmentRepository: InvestmentRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : UseCase<GetSimilarLeadersUseCase.Params, PaginatorResult<Leader, Meta>>(dispatcher) {

    /**
     * The investment amount is fetched again on every call, before the leader request, so each
     * page uses whatever amount the investment repository returns at that moment.
     */
    override suspend fun execute(parameters: Params): PaginatorResult<Leader, Meta> =
        leadersRepository.getSimilarLeadersList(
            id = parameters.id,
            currentOffset = parameters.offset,
            investment = investmentRepository.getInvestmentInputOrDefault().investmentAmount,
        )

    data class Params(
        val id: Int,
        val offset: Int,
    )
}
