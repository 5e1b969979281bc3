/*
 * For each Filters value, sets loading, requests the matching leader total, then either stores the
 * total with a button title or passes the error to FilterViewModelFailureHandler.
 */
package com.brilaria.feature.copy_trading.leaders.filters

import com.brilaria.common.fold
import com.brilaria.core.common.R
import com.brilaria.core.domain.filters.model.Filters
import com.brilaria.core.domain.leaders.GetLeadersTotalCountUseCase
import com.brilaria.designsystem.UiText

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FilterViewModelFiltersCollector internal constructor(private val viewModel: FilterViewModel) :
    FlowCollector<Filters> {
    override suspend fun emit(filters: Filters) {
        // Loading is set before the request, and the failure handler clears it again.
        viewModel._uiState.update { it.copy(loading = true) }
        viewModel.getLeadersTotalCount(GetLeadersTotalCountUseCase.GetTotalParams(filters))
            .fold(onError = FilterViewModelFailureHandler(viewModel)) { count: Int ->
                // Store the total and show it in the button title
                viewModel._uiState.update {
                    // These arguments are positional, so they follow the declaration order of the
                    // state's first three properties, and reordering those properties changes what
                    // gets set here.
                    it.copy(
                        count,
                        false,
                        UiText.StringResource(R.string.leaders_search_filters_show_leaders_button_title_arg, count)
                    )
                }
            }
    }
}
