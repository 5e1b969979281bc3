/*
 * Holds the leaders screen state as a StateFlow and sends screen analytics. Two coroutines started
 * in init fill in the build-flavor flag, the user name and the currency symbol. Tab selection sets
 * the index and the two flags that go with it in a single update. A filter chip is first saved
 * through the predefined-filter use case, and then an analytics event is sent for that chip where
 * one exists.
 */
package com.brilaria.feature.copy_trading.leaders

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor
import com.brilaria.common.fold
import com.brilaria.common.di.CurrencySymbol
import com.brilaria.core.common.R
import com.brilaria.core.domain.build_flavor.FlavorProvider
import com.brilaria.core.domain.leaders.SetLeadersPredefinedFilterUseCase
import com.brilaria.core.domain.leaders.model.PredefinedFilterSortMethodModel
import com.brilaria.core.domain.user.usecase.GetUserNameUseCase
import com.brilaria.designsystem.UiText
import com.brilaria.feature.copy_trading.leaders.filters.model.FilterChip
import com.brilaria.feature.copy_trading.leaders.filters.model.FilterChip.Companion.toPredefinedFilterModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LeadersViewModel @Inject constructor(
    getUserNameUseCase: GetUserNameUseCase,
    @param:CurrencySymbol
    private val currencySymbol: String,
    private val setLeadersPredefinedFilter: SetLeadersPredefinedFilterUseCase,
    private val commonAnalyticsInteractor: CommonAnalyticsInteractor,
    private val flavorProvider: FlavorProvider,
) : ViewModel() {
    /**
     * These indices must match the order of the tabs list in LeadersState.
     */
    companion object {
        const val TRENDING_TAB_INDEX = 0
        const val FAVORITES_TAB_INDEX = 1
    }

    /**
     * These defaults are what the UI sees before the init coroutines have run.
     */
    data class LeadersState(
        val isShare4you: Boolean = false,
        val tabs: List<UiText> = listOf(
            UiText.StringResource(R.string.leaders_segment_control_trending),
            UiText.StringResource(R.string.leaders_segment_control_favorites),
        ),
        val selectedTabIndex: Int = TRENDING_TAB_INDEX,
        val isTrendingSelected: Boolean = true,
        val isSimpleSearch: Boolean = false,
        val userName: UiText = UiText.Empty,
        val currencySymbol: String = "",
    )

    private val _uiState = MutableStateFlow(LeadersState())
    val uiState = _uiState.asStateFlow()

    init {
        /**
         * The flag is set in a coroutine, so the first state collected may still show isShare4you
         * as false.
         */
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(isShare4you = flavorProvider.isShare4You)
            }
        }
        viewModelScope.launch {
            // Only success is handled. On failure, userName stays Empty and currencySymbol stays
            // "", because the symbol is written only together with the name.
            getUserNameUseCase.invoke(Unit).fold(
                onSuccess = { userName ->
                    _uiState.update { state ->
                        state.copy(
                            userName = UiText.DynamicString(userName),
                            currencySymbol = currencySymbol,
                        )
                    }
                }
            )
        }
    }

    fun onViewCalculatorChipEvent() {
        commonAnalyticsInteractor.onViewCalculatorChip()
    }

    private fun onViewTopPerformingEvent() {
        commonAnalyticsInteractor.onViewTopPerforming()
    }

    private fun onViewTrendingLeadersEvent() {
        commonAnalyticsInteractor.onViewTrendingLeaders()
    }

    private fun onViewTopRatedEvent() {
        commonAnalyticsInteractor.onViewTopRated()
    }

    /**
     * The index is not range-checked. For example, 0 gives trending true and simple search false,
     * 1 gives the reverse, and 2 leaves both false.
     */
    fun onTabSelected(index: Int) {
        _uiState.update { state ->
            state.copy(
                selectedTabIndex = index,
                isTrendingSelected = index == TRENDING_TAB_INDEX,
                isSimpleSearch = index == FAVORITES_TAB_INDEX
            )
        }
    }

    fun onPredefinedFilters(chip: FilterChip?) {
        viewModelScope.launch {
            // A null chip maps to EMPTY, which clears any saved predefined filter.
            setLeadersPredefinedFilter.invoke(chip?.toPredefinedFilterModel() ?: PredefinedFilterSortMethodModel.EMPTY)
            // The event runs only after the filter call returns, in the same coroutine. A null
            // chip or any other chip sends no event.
            when (chip) {
                FilterChip.TopPerforming -> {
                    onViewTopPerformingEvent()
                }

                FilterChip.Trending -> {
                    onViewTrendingLeadersEvent()
                }

                FilterChip.TopRated -> {
                    onViewTopRatedEvent()
                }

                else -> {}
            }
        }
    }
}
