/*
 * Shows a modal sheet of calendar filter settings: a date-type chip row, a range date picker and a
 * show-expired switch, all drawn from the uiState of a CalendarDatePickerViewModel. Each control
 * sends its change back through a view model update method, and the sheet redraws from the
 * collected state. Apply checks the period first. If the check passes, it hides the sheet, passes
 * the view model's filter to onSave and then calls save, in that order. A warning dialog is drawn
 * beside the sheet while its state flag is set.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.date_picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quararo.common.date_picker.ForexCircularDatePicker
import com.quararo.common.date_picker.ForexCircularDatePickerPadding
import com.brilaria.core.domain.calendar.model.CalendarType
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.designsystem.component.ForexSwitch
import com.brilaria.designsystem.component.forexSwitchColors
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

@Composable
internal fun CalendarDatePickerBottomSheet(
    visible: Boolean,
    onSave: (CalendarDatePickerFilter) -> Unit,
    onHide: () -> Unit
) {
    // Everything below runs only while visible is true, so the view model lookup, state collection
    // and sheet state are created only while the sheet is shown. viewModel() returns the
    // owner-scoped instance, so the same view model is reused each time the sheet is shown again.
    if (visible) {
        val viewModel = viewModel<CalendarDatePickerViewModel>()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
        // Skipping the partially expanded state makes the sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // Keyed on the view model, so restore runs once each time the sheet enters composition,
        // not on every recomposition.
        LaunchedEffect(viewModel) {
            viewModel.restore()
        }

        ForexBottomSheet(
            sheetState = sheetState,
            onDismissRequest = onHide,
        ) {
            Text(
                text = stringResource(R.string.chart_settings_timeframe),
                color = forexColors.primaryOnLight,
                style = forexTypography.title3SemiBold16,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            )
            // Picking a chip changes uiState.dateType, which decides below whether Apply checks
            // the period order.
            CalendarDatePickerTypeChips(
                selectedType = uiState.dateType,
                onTypePicked = { dateType -> viewModel.updateDateType(dateType) },
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            )
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .background(
                        color = forexColors.secondarySurface,
                        shape = RoundedCornerShape(24.dp)
                    )
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp)
                    .fillMaxWidth()
            ) {
                // Both field slots get empty five-argument lambdas, so this caller supplies no
                // content for them. Each date change goes to updatePeriodDate, and the new period
                // flows back in through selectedDate.
                ForexCircularDatePicker(
                    initialStartDate = uiState.periodDate.startDate,
                    initialEndDate = uiState.periodDate.endData,
                    padding = ForexCircularDatePickerPadding.empty(),
                    startDateField = { _, _, _, _, _ -> },
                    endDateField = { _, _, _, _, _ -> },
                    selectedDate = uiState.periodDate,
                    onDateUpdated = viewModel::updatePeriodDate
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                    .background(
                        color = forexColors.secondarySurface,
                        shape = RoundedCornerShape(20.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(
                    text = stringResource(R.string.calendar_show_expired_events),
                    color = forexColors.primaryOnLight,
                    style = forexTypography.body1Medium14,
                    modifier = Modifier.weight(1f)
                )
                // The handler ignores the switch's argument and negates the current state value,
                // which matches the new position only while checked mirrors uiState.showExpired.
                ForexSwitch(
                    checked = uiState.showExpired,
                    onCheckedChange = { _ -> viewModel.updateShowExpired(!uiState.showExpired) },
                    colors = forexSwitchColors().copy(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = forexColors.successButtonDefault,
                        checkedBorderColor = forexColors.successButtonDefault,
                        uncheckedThumbColor = forexColors.successButtonDisabled,
                        uncheckedTrackColor = Color.Transparent,
                        uncheckedBorderColor = forexColors.successButtonDisabled
                    )
                )
            }
            // A null end date counts as 0L, so any positive start with no end fails the check. For
            // example, start 1000 with end null gives 1000 > 0, which shows the warning. The check
            // applies only to CalendarType.PERIOD, and other types always save.
            ForexButton(
                text = UiText.StringResource(R.string.calendar_apply),
                onClick = {
                    // A period that starts after its end is rejected with a warning dialog
                    if (uiState.periodDate.startDate > (uiState.periodDate.endData ?: 0L) &&
                        uiState.dateType == CalendarType.PERIOD
                    ) {
                        // The sheet stays open so the user can fix the range.
                        viewModel.updateShowWarningDateDialog(true)
                    } else {
                        // The sheet is hidden before the filter is read and saved. The filter
                        // comes from getFilter on the view model, not from the uiState captured
                        // here.
                        onHide()
                        onSave(viewModel.getFilter())
                        viewModel.save()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            )
        }

        // This sits outside the sheet content but inside the visible check, so the dialog can
        // appear only while the sheet is shown. It reads showWrongDateDialog, and dismissing it
        // passes false to the same update method that the Apply check passes true to.
        if (uiState.showWrongDateDialog) {
            ForexDialog(
                title = UiText.StringResource(
                    R.string.account_overview_wrong_date_format_title
                ),
                description = UiText.StringResource(
                    R.string.account_overview_wrong_date_format_message
                ),
                buttonText = UiText.StringResource(
                    R.string.accounts_add_to_favourites_promo_button_text
                ),
                onDismiss = {
                    viewModel.updateShowWarningDateDialog(show = false)
                }
            )
        }
    }
}
