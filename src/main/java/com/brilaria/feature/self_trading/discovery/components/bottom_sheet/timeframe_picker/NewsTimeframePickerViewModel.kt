/*
 * Holds the timeframe picker selection and exposes it as filter. setTimeframe enables the button
 * only when the choice differs from the last saved state, and save records that state. restore
 * rolls back to the saved state, or resets everything to defaults when the tab differs from the
 * one seen before.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import com.brilaria.core.domain.discovery.model.ProductType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class NewsTimeframePickerViewModel @Inject constructor() : ViewModel() {

    data class UiState(
        val enabledTimeframe: NewsTimeframe = NewsTimeframe.ALL,
        val enableButton: Boolean = false,
    )

    /**
     * Starts as null, so a first restore(null) keeps the state, while a first restore with any tab
     * resets it.
     */
    private var tab: ProductType? = null
    private val _uiState = MutableStateFlow(UiState())
    private var initialState = _uiState.value

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    val filter get() = NewsTimeframePickerFilter(selectedTimeframe = _uiState.value.enabledTimeframe)

    fun save() {
        initialState = uiState.value
    }

    fun restore(tab: ProductType?) {
        if (this.tab != tab) {
            this.tab = tab
            initialState = UiState()
            _uiState.update { UiState() }
        } else {
            // Back to the saved timeframe; the button tracks whether the selection had been changed
            _uiState.update { initialState.copy(enableButton = it.enabledTimeframe != initialState.enabledTimeframe) }
        }
    }

    fun setTimeframe(timeframe: NewsTimeframe) {
        // For example, with DAILY saved, choosing WEEKLY enables the button and choosing DAILY
        // again disables it.
        _uiState.update {
            it.copy(enabledTimeframe = timeframe, enableButton = timeframe != initialState.enabledTimeframe)
        }
    }
}
