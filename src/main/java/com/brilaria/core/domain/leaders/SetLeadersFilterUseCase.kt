/*
 * Applies the user's chosen filters to the leader list. It turns the filters into a query map,
 * reports that map to filter analytics, then saves it in the leaders repository as a manual filter
 * method. GetLeadersUseCase later merges these saved filters into leader list requests, except for
 * the watched set.
 */
package com.brilaria.core.domain.leaders

import com.brilaria.analytics.analytics.interactors.filters.FiltersAnalyticsInteractor
import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.filters.model.Filters
import com.brilaria.core.domain.filters.model.toQueryMap
import com.brilaria.core.domain.leaders.model.filter.FilterMethodEntity
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SetLeadersFilterUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val filtersAnalytics: FiltersAnalyticsInteractor,
) : UseCase<Filters, Unit>(dispatcher) {

    override suspend fun execute(parameters: Filters) {
        val paramsValue = parameters.toQueryMap()
        // Analytics receive the map before the sort entry is added. Because the sort pair is on
        // the right of `+`, it replaces any "sort" key from toQueryMap.
        filtersAnalytics.onFilterApply(paramsValue)
        leadersRepository.setLeaderFilters(
            FilterMethodEntity.Manual(
                map = paramsValue + ("sort" to "perf_score2")
            )
        )
    }
}
