/*
 * Keeps the calendar date picker's selection in a StateFlow that the update methods change through
 * copies. save takes a snapshot and restore returns to it. getFilter turns the current state into
 * a CalendarDatePickerFilter. The date type and the period date stay linked: choosing a type
 * resets the date, and choosing a new date switches the type to PERIOD.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.date_picker

import androidx.lifecycle.ViewModel
import com.quararo.common.date_picker.model.DatePickerDate
import com.brilaria.core.domain.calendar.model.CalendarType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CalendarDatePickerViewModel : ViewModel() {

    data class CalendarDatePickerState(
        val periodDate: DatePickerDate = DatePickerDate.now(),
        val showWrongDateDialog: Boolean = false,
        val showExpired: Boolean = true,
        val dateType: CalendarType = CalendarType.TODAY
    )

    private val _uiState = MutableStateFlow(CalendarDatePickerState())
    val uiState: StateFlow<CalendarDatePickerState> = _uiState.asStateFlow()

    /**
     * Starts as the default state, so calling restore before any save resets to the defaults.
     */
    private var initialState: CalendarDatePickerState = uiState.value

    fun getFilter(): CalendarDatePickerFilter {
        val state = uiState.value
        // The date is passed only for PERIOD and is null otherwise; for example, TOMORROW yields a
        // null date even though periodDate holds tomorrow.
        return CalendarDatePickerFilter(
            state.periodDate.takeIf { state.dateType == CalendarType.PERIOD },
            state.showExpired,
            state.dateType
        )
    }

    fun save() {
        initialState = _uiState.value
    }

    fun restore() {
        _uiState.value = initialState
    }

    fun updatePeriodDate(periodDate: DatePickerDate) {
        // Choosing a different date switches to PERIOD, but picking the date already held keeps
        // the current type, so today's date under TODAY stays TODAY.
        _uiState.update { state ->
            val dateType = if (periodDate != state.periodDate) CalendarType.PERIOD else state.dateType
            state.copy(
                periodDate = periodDate,
                dateType = dateType
            )
        }
    }

    fun updateShowWarningDateDialog(show: Boolean) {
        _uiState.update { state -> state.copy(showWrongDateDialog = show) }
    }

    fun updateShowExpired(show: Boolean) {
        _uiState.update { state -> state.copy(showExpired = show) }
    }

    fun updateDateType(type: CalendarType) {
        // TODAY and TOMORROW overwrite periodDate with a fresh date, while PERIOD keeps the stored
        // one.
        _uiState.update { state ->
            val date = when (type) {
                CalendarType.TODAY -> DatePickerDate.now()
                CalendarType.TOMORROW -> DatePickerDate.tomorrow()
                CalendarType.PERIOD -> state.periodDate
            }
            state.copy(
                periodDate = date,
                dateType = type
            )
        }
    }
}
