/*
 * Exposes the leader filter type from the leaders repository as a Flow, converting each emitted
 * value with the model's toModel.
 */
package com.brilaria.core.domain.leaders

import com.brilaria.core.domain.leaders.model.PredefinedFilterSortMethodModel
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetLeadersFilterTypeFlowUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository
) {
    /**
     * This class does not extend UseCase and takes no dispatcher, so the mapping runs in the
     * collector's context.
     */
    operator fun invoke(): Flow<PredefinedFilterSortMethodModel> = leadersRepository.getLeaderFilterType().map {
        with(PredefinedFilterSortMethodModel) { it.toModel() }
    }
}
