/*
 * Holds the picker's three volatility toggles in a state flow, together with a saved snapshot of
 * them. Every change goes through updateAll, which also sets the button flag to whether the
 * current state differs from the snapshot. save makes the current state the new snapshot, restore
 * puts the snapshot back, and filter turns the current state into a
 * CalendarVolatilityPickerFilter.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.volatility_picker

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CalendarVolatilityPickerViewModel : ViewModel() {

    private val _uiState: MutableStateFlow<CalendarVolatilityPickerState> = MutableStateFlow(
        CalendarVolatilityPickerState()
    )
    val uiState: StateFlow<CalendarVolatilityPickerState> = _uiState.asStateFlow()

    private val _enableButtonState = MutableStateFlow(false)
    val enableButtonState: StateFlow<Boolean> = _enableButtonState.asStateFlow()

    /**
     * Starts equal to the all-false default, so the button stays disabled until a toggle changes.
     */
    private var initialState: CalendarVolatilityPickerState = uiState.value

    fun setLow(enable: Boolean) {
        _uiState.updateAll { it.copy(enableLow = enable) }
    }

    fun setMedium(enable: Boolean) {
        _uiState.updateAll { it.copy(enableMedium = enable) }
    }

    fun setHigh(enable: Boolean) {
        _uiState.updateAll { it.copy(enableHigh = enable) }
    }

    fun clearAll() {
        _uiState.updateAll {
            it.copy(
                enableLow = false,
                enableMedium = false,
                enableHigh = false,
            )
        }
    }

    fun save() {
        // Only the snapshot changes here; enableButtonState keeps its value until the next
        // updateAll call compares against the new snapshot.
        initialState = _uiState.value
    }

    fun restore() {
        // Going through updateAll makes the flag false, since the state then equals the snapshot.
        _uiState.updateAll { initialState }
    }

    fun filter() = _uiState.value.run {
        CalendarVolatilityPickerFilter(
            enableLow,
            enableMedium,
            enableHigh,
        )
    }

    // Updates the state and enables the button only while it differs from the saved state
    private fun MutableStateFlow<CalendarVolatilityPickerState>.updateAll(function: (CalendarVolatilityPickerState) -> CalendarVolatilityPickerState) {
        this.update(function)
        // Data-class equality compares all three flags: setting low to true and then back to false
        // returns the flag to false.
        this@CalendarVolatilityPickerViewModel._enableButtonState.update { this.value != initialState }
    }

    data class CalendarVolatilityPickerState(
        val enableLow: Boolean = false,
        val enableMedium: Boolean = false,
        val enableHigh: Boolean = false,
    )
}
