/*
 * Runs when the picker's disposable effect leaves composition and decides which dates the view
 * model keeps. If the saved flag is set, it re-initialises the view model from the start and end
 * day, month and year in uiState, converted to millis. Otherwise it optionally restores the
 * startDate and endDate it was built with, and optionally re-activates start-date selection. In
 * every case it then resets the shared active and first-emit-skipped flags.
 */
package com.quararo.common.date_picker

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brilaria.core.util.dates.getSelectedDateInMillis

internal class ForexCircularDatePickerDisposeResult(
    private val vm: ForexCircularDatePickerViewModel,
    private val reInitDateStateOnUnSave: Boolean,
    private val startDate: Long?,
    private val endDate: Long?,
    private val reInitStartDateActiveOnUnSave: Boolean,
    private val isDateSavedState: MutableState<Boolean>,
    private val uiState: State<ForexCircularDatePickerViewModel.DatePickerState>,
    private val isDatePickerActiveState: MutableState<Boolean>,
    private val firstDateUpdatedEmitSkippedState: MutableState<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        // Saved dates are read from uiState when dispose runs, not from the constructor's
        // startDate and endDate.
        if (isDateSavedState.value) {
            vm.initDate(
                startDate =
                    getSelectedDateInMillis(
                        year = uiState.value.startYear,
                        month = uiState.value.startMonth,
                        day = uiState.value.startDay,
                    ),
                endDate =
                    getSelectedDateInMillis(
                        year = uiState.value.endYear,
                        month = uiState.value.endMonth,
                        day = uiState.value.endDay,
                    ),
            )
        } else {
            if (reInitDateStateOnUnSave) {
                vm.initDate(startDate = startDate, endDate = endDate)
            }

            // This check is independent of the date restore above, so both, either or neither may
            // run.
            if (reInitStartDateActiveOnUnSave) {
                vm.changeStartDateActivity(true)
            }
        }
        // These two writes run on every dispose, whether or not the dates were saved.
        isDatePickerActiveState.value = true
        firstDateUpdatedEmitSkippedState.value = false
    }
}
