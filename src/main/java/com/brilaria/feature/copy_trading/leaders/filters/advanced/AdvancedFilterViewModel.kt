/*
 * Tracks which of the three advanced-filter tabs is selected, exposing the state read-only while
 * only onTabSelected changes it.
 */
package com.brilaria.feature.copy_trading.leaders.filters.advanced

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class AdvancedFilterViewModel @Inject constructor() : ViewModel() {

    private val _uiState = MutableStateFlow(AdvancedFilterState())
    val uiState = _uiState.asStateFlow()

    fun onTabSelected(index: Int) {
        // The index must be 0 to 2, for example 1 selects RISK, and any other index throws
        // ArrayIndexOutOfBoundsException.
        _uiState.update { it.copy(selectedTab = FilterTab.values()[index]) }
    }

    /**
     * By default every tab is listed in declaration order and the first, PERFORMANCE, is selected.
     */
    data class AdvancedFilterState(
        val tabs: List<FilterTab> = FilterTab.values().toList(),
        val selectedTab: FilterTab = FilterTab.values().first()
    )

    enum class FilterTab(val text: UiText) {
        PERFORMANCE(UiText.StringResource(R.string.leaders_search_filters_performance_segment_title)),
        RISK(UiText.StringResource(R.string.leaders_search_filters_risk_segment_title)),
        PROFILE(UiText.StringResource(R.string.leaders_search_filters_profile_segment_title))
    }
}
