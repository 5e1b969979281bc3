/*
 * Counts the leaders matching a set of filters. It requests a leader list and returns only the
 * total count from the response metadata.
 */
package com.brilaria.core.domain.leaders

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.filters.model.Filters
import com.brilaria.core.domain.filters.model.toQueryMap
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetLeadersTotalCountUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<GetLeadersTotalCountUseCase.GetTotalParams, Int>(dispatcher) {

    data class GetTotalParams(
        val filters: Filters
    )

    override suspend fun execute(parameters: GetTotalParams): Int {
        /**
         * Map plus keeps the right-hand value on duplicate keys, so a leader_set key from the
         * filters would replace this default.
         */
        val query = mapOf(
            "leader_set" to Params.LeaderType.ALL.paramValue
        ) + parameters.filters.toQueryMap()
        /**
         * Empty query text, offset 0 and limit 0 are passed because only meta.totalCount is read.
         */
        val result = leadersRepository.getLeadersList(
            query = "",
            currentOffset = 0,
            limit = 0,
            params = query
        )
        return result.meta.totalCount
    }
}
