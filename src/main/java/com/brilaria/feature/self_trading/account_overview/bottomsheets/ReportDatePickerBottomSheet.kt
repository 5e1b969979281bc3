/*
 * Shows a bottom sheet for choosing the report's date range, prefilled from the view model's
 * current range, and writes a confirmed choice back to the view model before closing. The outer
 * composable collects state with lifecycle awareness and builds the save callback, then hands
 * plain values to a stateless content composable that drives the circular date picker.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.account_overview.bottomsheets

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quararo.common.date_picker.ForexCircularDatePicker
import com.quararo.common.date_picker.model.DatePickerDate
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.sheet.ForexBottomSheet

@Composable
fun ReportDatePickerBottomSheet(
    onDismiss: () -> Unit = {},
    modalSheetState: SheetState,
    vm: AccountOverviewReportViewModel = hiltViewModel()
) {
    val uiState by vm.uiState.collectAsStateWithLifecycle()

    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = onDismiss,
        showDragHandle = true
    ) {
        val fromDate = uiState.dateParams.fromDate
        val toDate = uiState.dateParams.toDate
        // Keyed on vm and onDismiss, so the same lambda survives recomposition and is rebuilt only
        // when either changes.
        val onSave = remember(vm, onDismiss) {
            { date: DatePickerDate ->
                vm.resetReportState()
                vm.onDateChange(date)
                onDismiss()
            }
        }

        // Cancel only dismisses and leaves the view model's dates unchanged.
        ReportDatePickerBottomSheetContent(fromDate, toDate, onDismiss, onSave)
    }
}

@Composable
fun ReportDatePickerBottomSheetContent(
    fromDate: Long?,
    toDate: Long?,
    onDismiss: () -> Unit,
    onSave: (DatePickerDate) -> Unit
) {
    ForexCircularDatePicker(
        title = UiText.StringResource(com.brilaria.designsystem.R.string.account_report_select_period_title),
        confirmText = UiText.StringResource(com.brilaria.designsystem.R.string.verification_fatca_save_date),
        cancelText = UiText.StringResource(com.brilaria.designsystem.R.string.general_cancel),
        initialStartDate = fromDate,
        initialEndDate = toDate,
        onDateSelected = onSave,
        onCancel = onDismiss
    )
}
