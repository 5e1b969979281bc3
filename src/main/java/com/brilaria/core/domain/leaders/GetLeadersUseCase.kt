/*
 * Fetches one page of leaders for a search query and a leader set. It builds a request map that
 * always includes the set value and descending order, then adds the saved leader filters, except
 * for the watched set. The repository returns a paginated result of leaders with meta data.
 */
package com.brilaria.core.domain.leaders

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.leaders.model.Leader
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import com.brilaria.core.domain.pagination.PaginatorResult
import com.brilaria.core.domain.pagination.model.Meta
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetLeadersUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : UseCase<Params, PaginatorResult<Leader, Meta>>(dispatcher) {

    override suspend fun execute(parameters: Params): PaginatorResult<Leader, Meta> {
        return leadersRepository.getLeadersList(
            query = parameters.query,
            currentOffset = parameters.offset,
            limit = PAGE_SIZE,
            params = mapOf(Params.LeaderType.TYPE_PARAM to parameters.leadersType.paramValue, DESC_ORDER_PARAMETER) +
                // Saved leader filters do not apply to the watched list
                if (parameters.leadersType.isWatched) {
                    emptyMap()
                } else {
                    leadersRepository.getLeaderFilters()
                },
        )
    }

    companion object {
        private const val PAGE_SIZE = 20
        private val DESC_ORDER_PARAMETER = "order" to "desc"
    }
}
