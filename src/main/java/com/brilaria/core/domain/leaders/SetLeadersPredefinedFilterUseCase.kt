/*
 * Turns the chosen predefined sort/filter model into a filter entity, reports that entity's query
 * map to filter analytics, then stores it as the leaders filter through the repository, running on
 * the injected IO dispatcher via the UseCase base.
 */
package com.brilaria.core.domain.leaders

import com.brilaria.analytics.analytics.interactors.filters.FiltersAnalyticsInteractor
import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.leaders.model.PredefinedFilterSortMethodModel
import com.brilaria.core.domain.leaders.model.PredefinedFilterSortMethodModel.Companion.toEntity
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SetLeadersPredefinedFilterUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val filtersAnalytics: FiltersAnalyticsInteractor
) : UseCase<PredefinedFilterSortMethodModel, Unit>(dispatcher) {

    override suspend fun execute(parameters: PredefinedFilterSortMethodModel) {
        val predefinedFilterEntity = parameters.toEntity()
        // Analytics is called before the repository, so the event is already reported if storing
        // the filter then fails.
        filtersAnalytics.onFilterApply(predefinedFilterEntity.queryMap)
        leadersRepository.setLeaderFilters(predefinedFilterEntity)
    }
}
