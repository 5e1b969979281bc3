/*
 * A Hilt-injected ViewModel holds the bottom bar's state in a private mutable flow and exposes it
 * read-only. Callers push the list of destinations through setDestinations.
 */
package com.trading.feature.self_trading.main.components

import androidx.lifecycle.ViewModel
import com.trading.feature.self_trading.main.navigation.TopLevelDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ForexBottomBarViewModel @Inject constructor() : ViewModel() {

    private val _uiState = MutableStateFlow(ForexBottomBarState())
    val uiState: StateFlow<ForexBottomBarState> = _uiState.asStateFlow()

    fun setDestinations(destinations: List<TopLevelDestination>) {

        // update applies the copy atomically and retries if another write races, so the new list
        // replaces the old one without losing a concurrent change.
        _uiState.update { it.copy(destinations = destinations) }
    }

    data class ForexBottomBarState(
        val destinations: List<TopLevelDestination> = emptyList()
    )
}
