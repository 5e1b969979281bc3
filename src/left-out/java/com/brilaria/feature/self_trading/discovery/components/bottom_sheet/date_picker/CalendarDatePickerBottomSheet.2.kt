/*
 * Shows a modal bottom sheet where the user picks a calendar preset chip and a start/end date
 * range. The chip choice lives in state local to this composable. The dates come from the caller,
 * and each change is passed back through onDateRangeChanged, so the sheet keeps no copy of the
 * dates itself. ForexCircularDatePicker gets two header slots built from
 * CalendarDatePickerInternalHeaderItem. Each slot marks which end of the range is active and
 * switches it through the callback it receives.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.date_picker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.calendar.model.CalendarType
import com.brilaria.designsystem.component.datepicker.ForexCircularDatePicker
import com.brilaria.designsystem.component.sheet.DragHandle

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CalendarDatePickerBottomSheet(
    selectedStartDate: java.time.LocalDate,
    selectedEndDate: java.time.LocalDate,
    onDateRangeChanged: (java.time.LocalDate, java.time.LocalDate) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts at TODAY each time the sheet enters composition. remember keeps the choice across
    // recompositions, but it is never passed out, so the caller cannot read or restore it.
    var selectedType by remember { mutableStateOf(CalendarType.TODAY) }

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        containerColor = Color.White,
        dragHandle = {
            DragHandle(PaddingValues(top = 8.dp, bottom = 12.dp))
        },
    ) {
        // A chip tap only updates selectedType above; nothing in this sheet turns the chosen type
        // into new dates.
        CalendarDatePickerTypeChips(
            selectedType = selectedType,
            onTypeSelected = { selectedType = it },
            modifier = Modifier
                .padding(top = 4.dp, bottom = 8.dp)
        )

        ForexCircularDatePicker(
            startDate = selectedStartDate,
            endDate = selectedEndDate,
            onDateRangeChanged = onDateRangeChanged,
            headerSeparator = { Spacer(modifier = Modifier.weight(1f)) },
            startDateHeader = { day, month, year, isStartDateSelected, onDateTypeChanged ->
                CalendarDatePickerInternalHeaderItem(
                    datePickerValue = "$day/$month/$year",
                    isSelected = isStartDateSelected,
                    onItemClick = {
                        if (!isStartDateSelected) {
                            // Only switches when the start header is not already active, so
                            // tapping the active header does nothing. Example: while the end date
                            // is active, isStartDateSelected is false, so a tap here calls
                            // onDateTypeChanged(true).
                            onDateTypeChanged(true)
                        }
                    }
                )
            },
            endDateHeader = { day, month, year, isStartDateSelected, onDateTypeChanged ->
                CalendarDatePickerInternalHeaderItem(
                    datePickerValue = "$day/$month/$year",
                    isSelected = !isStartDateSelected,
                    onItemClick = {
                        if (isStartDateSelected) {
                            // Mirrors the start header. This header counts as selected when
                            // isStartDateSelected is false, and a tap calls
                            // onDateTypeChanged(false) only while the start date is active.
                            onDateTypeChanged(false)
                        }
                    }
                )
            },
        )
    }
}
