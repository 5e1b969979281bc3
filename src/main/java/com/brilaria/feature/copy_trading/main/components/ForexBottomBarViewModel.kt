/*
 * Holds the bottom bar's list of top-level destinations as observable state: callers push a list
 * through setDestinations and the UI collects uiState, which starts out empty.
 */
package com.brilaria.feature.copy_trading.main.components

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.brilaria.feature.copy_trading.main.navigation.TopLevelDestination
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ForexBottomBarViewModel @Inject constructor() : ViewModel() {
    data class ForexBottomBarState(
        val destinations: List<TopLevelDestination> = emptyList(),
    )

    private val _uiState = MutableStateFlow(ForexBottomBarState())
    val uiState: StateFlow<ForexBottomBarState> = _uiState.asStateFlow()

    fun setDestinations(destinations: List<TopLevelDestination>) {
        /**
         * update swaps in a copy atomically, so each call replaces the whole list rather than
         * merging into it.
         */
        _uiState.update { it.copy(destinations = destinations) }
    }
}
