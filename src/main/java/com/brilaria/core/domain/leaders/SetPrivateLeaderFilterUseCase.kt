/*
 * Takes no input, stores a fixed manual leaders filter and then calls the repository's
 * filter-reset hook, running on the IO dispatcher.
 */
package com.brilaria.core.domain.leaders

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.leaders.model.filter.FilterMethodEntity
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SetPrivateLeaderFilterUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(dispatcher) {

    override suspend fun execute(parameters: Unit) {
        // linkedMapOf keeps insertion order, so the query entries reach the repository in the
        // order written here.
        leadersRepository.setLeaderFilters(
            FilterMethodEntity.Manual(
                linkedMapOf(
                    "follower_control" to "true",
                    "sort" to "perf_score2"
                )
            )
        )
        leadersRepository.onFiltersReset()
    }
}
