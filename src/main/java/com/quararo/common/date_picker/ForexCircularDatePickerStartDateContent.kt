/*
 * Renders the start-date header as a composable lambda that takes a Composer and a changed mask.
 * On each run that is not skipped, it reads the start day, month, year and isStartDateActive from
 * uiState and converts the numbers to strings. It hands them to startDateHolder along with a
 * remembered callback bound to the view model's changeStartDateActivity. Trace events bracket the
 * call while tracing is in progress.
 */
package com.quararo.common.date_picker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ForexCircularDatePickerStartDateContent(
    private val startDateHolder: (
        String,
        String,
        String,
        Boolean,
        (Boolean) -> Unit,
        Composer,
        Int,
    ) -> Unit,
    private val vm: ForexCircularDatePickerViewModel,
    private val uiState: State<ForexCircularDatePickerViewModel.DatePickerState>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Work is skipped only when the low two bits of changed equal 2 and the composer allows
        // skipping. For example, changed 6 gives 6 and 3 = 2, so with skipping on it jumps to the
        // group end.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    224665335,
                    changed,
                    -1,
                    "com.quararo.common.date_picker.ForexCircularDatePicker.<anonymous>.<anonymous> (ForexCircularDatePicker.kt:210)",
                )
            }
            // uiState.value is read on every run, so the latest start date and active flag reach
            // the header.
            startDateHolder(
                uiState.value.startDay.toString(),
                uiState.value.startMonth.toString(),
                uiState.value.startYear.toString(),
                uiState.value.isStartDateActive,
                rememberChangeStartDateActivity(composer),
                composer,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // A skipped run leaves the previously emitted header unchanged.
        composer.skipToGroupEnd()
    }

    // Keeps the same function reference across recompositions while vm is unchanged
    @Suppress("UNCHECKED_CAST")
    private fun rememberChangeStartDateActivity(composer: Composer): (Boolean) -> Unit {
        composer.startReplaceGroup(431394979)
        val vmChanged = composer.changedInstance(vm)
        var onDateTypeChanged = composer.rememberedValue()
        // Composer.Empty marks a slot that was never written, so the first run always stores a
        // reference.
        if (vmChanged || onDateTypeChanged === Composer.Empty) {
            onDateTypeChanged = vm::changeStartDateActivity
            composer.updateRememberedValue(onDateTypeChanged)
        }
        composer.endReplaceGroup()
        // The cast is unchecked because rememberedValue returns an untyped value.
        return onDateTypeChanged as (Boolean) -> Unit
    }
}
