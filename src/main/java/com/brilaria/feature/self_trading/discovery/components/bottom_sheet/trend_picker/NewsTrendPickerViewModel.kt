/*
 * Keeps the trend picker's state. setTrend changes the chosen trend and enables the button only
 * when it differs from the last saved trend. save makes the current state that baseline, and
 * restore resets it per tab. getFilter reads the current trend.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.trend_picker

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel

import com.brilaria.core.domain.discovery.model.NewsTrend
import com.brilaria.core.domain.discovery.model.ProductType

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class NewsTrendPickerViewModel @Inject constructor() : ViewModel() {

    data class UiState(
        val enabledTrend: NewsTrend = NewsTrend.ALL,
        val enableButton: Boolean = false
    )

    /**
     * Starts null, so a first restore(null) takes the same-tab branch.
     */
    private var tab: ProductType? = null
    private val _uiState = MutableStateFlow(UiState())
    /**
     * Baseline for enableButton, changed only by save and by restore on a tab switch.
     */
    private var initialState = _uiState.value
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun getFilter() = _uiState.value.run {
        NewsTrendPickerFilter(
            selectedTrend = enabledTrend
        )
    }

    fun save() {
        initialState = uiState.value
    }

    // A different tab starts from defaults; the same tab returns to the last saved state.
    fun restore(tab: ProductType?) {
        if (this.tab != tab) {
            this.tab = tab
            // The baseline resets too, so choosing ALL on the new tab leaves the button disabled.
            initialState = UiState()
            _uiState.update { UiState() }
        } else {
            _uiState.update {
                initialState.copy(
                    enableButton = it.enabledTrend != initialState.enabledTrend
                )
            }
        }
    }

    /**
     * Example: with baseline ALL, any other trend enables the button, and ALL again disables it.
     */
    fun setTrend(trend: NewsTrend) {
        _uiState.update {
            it.copy(
                enabledTrend = trend,
                enableButton = trend != initialState.enabledTrend
            )
        }
    }
}
