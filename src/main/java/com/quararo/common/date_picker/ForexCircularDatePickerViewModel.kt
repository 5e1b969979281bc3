/*
 * Holds the editable start and end dates of a picker as day, month and year fields in a StateFlow,
 * and turns them back into Long values on save. The constructor's optional values seed the state
 * through initDate, with today's date used for a missing side. Each month or year handler stores
 * the new field, recomputes that side's month length and clamps the day to it. saveDate reads the
 * current state and returns null if building a date throws DateTimeException.
 */
package com.quararo.common.date_picker

import androidx.lifecycle.ViewModel
import com.quararo.common.date_picker.model.DatePickerDate
import com.quararo.common.date_picker.utils.convertLongToDateComponents
import com.brilaria.core.util.dates.getSelectedDateInMillis
import java.time.DateTimeException
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The endDate property, not the state, decides in saveDate whether an end value is produced at
 * all.
 */
class ForexCircularDatePickerViewModel(
    var startDate: Long?,
    var endDate: Long?,
) : ViewModel() {
    /**
     * Months are 1-based, as LocalDate.monthValue gives them; initDay is set only by initDate.
     */
    data class DatePickerState(
        val initDay: Int = 1,
        val startDay: Int = 1,
        var startMonth: Int = 1,
        val startYear: Int = 1900,
        val endDay: Int = 1,
        val endMonth: Int = 1,
        val endYear: Int = 1900,
        val startDaysInMonth: Int = 31,
        val endDaysInMonth: Int = 31,
        val isStartDateActive: Boolean = true,
    )

    fun initDate(
        startDate: Long?,
        endDate: Long?,
    ) {
        /**
         * A null start or end falls back to today's date, so both sides always hold a real date
         * after initDate.
         */
        val selectedDate =
            startDate?.let { convertLongToDateComponents(it) }
                ?: LocalDate.now()
        val endSelectedDate =
            endDate?.let { convertLongToDateComponents(it) }
                ?: LocalDate.now()

        /**
         * The month lengths are derived rather than stored by the caller, for example year 2024
         * and month 2 give startDaysInMonth 29.
         */
        _uiState.update { currentState ->
            currentState.copy(
                initDay = selectedDate.dayOfMonth,
                startDay = selectedDate.dayOfMonth,
                startMonth = selectedDate.monthValue,
                startYear = selectedDate.year,
                startDaysInMonth = YearMonth.of(
                    selectedDate.year,
                    selectedDate.monthValue
                ).lengthOfMonth(),
                endDay = endSelectedDate.dayOfMonth,
                endMonth = endSelectedDate.monthValue,
                endYear = endSelectedDate.year,
                endDaysInMonth = YearMonth.of(
                    endSelectedDate.year,
                    endSelectedDate.monthValue
                ).lengthOfMonth(),
            )
        }
    }

    private val _uiState = MutableStateFlow(DatePickerState())
    val uiState: StateFlow<DatePickerState> = _uiState.asStateFlow()

    /**
     * This block must stay below the _uiState declaration, because property initializers and init
     * blocks run in source order and initDate writes to _uiState.
     */
    init {
        initDate(startDate, endDate)
    }

    private fun updateStartDaysInMonth(
        year: Int,
        month: Int,
    ) {
        val daysInMonth = YearMonth.of(year, month).lengthOfMonth()
        _uiState.update { currentState ->
            currentState.copy(startDaysInMonth = daysInMonth)
        }
    }

    private fun updateEndDaysInMonth(
        year: Int,
        month: Int,
    ) {
        val daysInMonth = YearMonth.of(year, month).lengthOfMonth()
        _uiState.update { currentState ->
            currentState.copy(endDaysInMonth = daysInMonth)
        }
    }

    fun onStartDaySelected(day: Int) {
        _uiState.update { it.copy(startDay = day) }
    }

    fun onEndDaySelected(day: Int) {
        _uiState.update { it.copy(endDay = day) }
    }

    /**
     * Order matters: the month is stored first, then its length is computed with the stored year,
     * then the day is clamped, so day 31 followed by month 4 ends as day 30.
     */
    fun onStartMonthSelected(month: Int) {
        _uiState.update { it.copy(startMonth = month) }
        updateStartDaysInMonth(uiState.value.startYear, month)
        checkStartDateOverflow()
    }

    fun onEndMonthSelected(month: Int) {
        _uiState.update { it.copy(endMonth = month) }
        updateEndDaysInMonth(uiState.value.endYear, month)
        checkEndDateOverflow()
    }

    /**
     * A year change matters mainly for February: 29 February 2024 moved to 2023 gives 28 days, so
     * the day drops to 28.
     */
    fun onStartYearSelected(year: Int) {
        _uiState.update { it.copy(startYear = year) }
        updateStartDaysInMonth(year, uiState.value.startMonth)
        checkStartDateOverflow()
    }

    fun onEndYearSelected(year: Int) {
        _uiState.update { it.copy(endYear = year) }
        updateEndDaysInMonth(year, uiState.value.endMonth)
        checkEndDateOverflow()
    }

    /**
     * The day is only ever lowered to the month length, never raised, so a valid day stays
     * unchanged.
     */
    private fun checkStartDateOverflow() {
        if (uiState.value.startDay > uiState.value.startDaysInMonth) {
            _uiState.update { it.copy(startDay = uiState.value.startDaysInMonth) }
        }
    }

    private fun checkEndDateOverflow() {
        if (uiState.value.endDay > uiState.value.endDaysInMonth) {
            _uiState.update { it.copy(endDay = uiState.value.endDaysInMonth) }
        }
    }

    /**
     * The flag is only stored here; nothing in this class reads it.
     */
    fun changeStartDateActivity(isStartDateActive: Boolean) {
        _uiState.update { it.copy(isStartDateActive = isStartDateActive) }
    }

    /**
     * The end value is built only when the constructor's endDate was non-null; a DateTimeException
     * from either date makes the whole result null.
     */
    fun saveDate(): DatePickerDate? =
        try {
            DatePickerDate(
                startDate =
                getSelectedDateInMillis(
                    year = uiState.value.startYear,
                    month = uiState.value.startMonth,
                    day = uiState.value.startDay,
                ),
                endData =
                endDate?.let {
                    getSelectedDateInMillis(
                        year = uiState.value.endYear,
                        month = uiState.value.endMonth,
                        day = uiState.value.endDay,
                    )
                },
            )
        } catch (e: DateTimeException) {
            null
        }
}
