/*
 * Renders a wheel-style date picker for one date or a start/end range, showing three circular
 * lists (month, day, year) for whichever end of the range is active. All date values live in
 * ForexCircularDatePickerViewModel: the lists push selections into it, and the UI reads them back
 * through its uiState flow. saveDate() turns that state into a DatePickerDate for the confirm
 * button and the onDateUpdated callback. A selectedDate from the caller is pushed into the view
 * model with initDate. When the picker leaves composition without a confirm, a picked day is
 * written back with initDate. Local flags track whether the user scrolled the start day, whether
 * confirm was pressed, and whether the first update notification has already been skipped.
 */
package com.quararo.common.date_picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quararo.common.date_picker.component.CircularList
import com.quararo.common.date_picker.component.DatePickerIntervalHeader
import com.quararo.common.date_picker.model.DatePickerDate
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import java.time.Month
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale

/**
 * A composable date picker component that allows users to select a day, month, and year.
 * Supports both single date selection and date range selection.
 * Uses the ForexCircularDatePickerViewModel to manage the state.
 *
 * @param modifier The modifier to be applied to the date picker component
 * @param title The title of the date picker
 * @param confirmText The text to display on the confirm button
 * @param cancelText The text to display on the cancel button
 * @param locale The locale to use for month names
 * @param initialStartDate The initial start date timestamp
 * @param initialEndDate The initial end date timestamp, if null only start date selection is allowed
 * @param onDateSelected Callback when date is selected.
 * @param onCancel Callback when date selection is cancelled
 * @param padding padding options for the element paddings
 * @param headerLeading leading section of the header
 * @param selectedDate previously selected date
 * @param startDateField composable start date input field
 * @param endDateField composable end date input field
 * @param onDateUpdated callback when date is updated
 * @param isStartDateEnabled whether the start date is enabled as default option
 * @param isEndDateEnabled whether the end date is enabled as default option
 */
@Composable
fun ForexCircularDatePicker(
    modifier: Modifier = Modifier,
    title: UiText = UiText.Empty,
    confirmText: UiText = UiText.Empty,
    cancelText: UiText = UiText.Empty,
    locale: Locale = Locale.getDefault(),
    initialStartDate: Long? = null,
    initialEndDate: Long? = null,
    onDateSelected: (DatePickerDate) -> Unit = {},
    onCancel: () -> Unit = {},
    padding: ForexCircularDatePickerPadding = ForexCircularDatePickerPadding(),
    headerLeading: @Composable RowScope.() -> Unit = {},
    startDateField: @Composable (
        day: String,
        month: String,
        year: String,
        isActive: Boolean,
        onActivitySelected: (Boolean) -> Unit,
    ) -> Unit = { _, _, _, _, _ -> },
    endDateField: @Composable (
        day: String,
        month: String,
        year: String,
        isActive: Boolean,
        onActivitySelected: (Boolean) -> Unit,
    ) -> Unit = { _, _, _, _, _ -> },
    onDateUpdated: ((DatePickerDate) -> Unit)? = null,
    isStartDateEnabled: Boolean = true,
    isEndDateEnabled: Boolean = false,
    selectedDate: DatePickerDate? = null
) {
    // The factory lambda only runs when the current ViewModelStoreOwner has no instance yet, so
    // initialStartDate and initialEndDate set the starting values once; later changes to them do
    // not reach an existing view model.
    val viewModel: ForexCircularDatePickerViewModel = viewModel {
        ForexCircularDatePickerViewModel(
            initialStartDate, initialEndDate
        )
    }
    // Collecting with the lifecycle stops reading the flow while the owner is below STARTED, and
    // every new emission recomposes the pickers below.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Month names list based on locale
    val months = remember {
        (1..12).map { month ->
            Month.of(month).getDisplayName(TextStyle.SHORT, locale)
        }
    }

    // Keyed on the day count, so the list is rebuilt only when the month or year change alters it;
    // for example, 28 gives 1..28 and 31 gives 1..31.
    val startDaysList = remember(state.startDaysInMonth) {
        (1..state.startDaysInMonth).toList()
    }

    // Same rule as the start list, but driven by the end month's day count, so both ends of a
    // range can have different lengths at once.
    val endDaysList = remember(state.endDaysInMonth) {
        (1..state.endDaysInMonth).toList()
    }

    // The 1900..2100 range gives 201 entries; a startYear or endYear outside it has no matching
    // item in the year wheel.
    val years = remember { (1900..2100).toList() }

    // Set only by the confirm button, and never reset in this function; the dispose handler reads
    // it to avoid writing a date back after a confirm.
    val isSubmitted = remember {
        mutableStateOf(false)
    }

    // Stays false until the user scrolls the start-day wheel. Until then, the wheel shows
    // state.initDay instead of state.startDay, and the dispose handler does not write anything
    // back.
    val isStartDayPicked = remember {
        mutableStateOf(false)
    }

    // Drives the error dialog shown when confirm finds a start date later than the end date.
    val isWrongDatePickerVisible = remember {
        mutableStateOf(false)
    }

    // Avoiding initial data update set
    val isUpdateInitSkipped = remember {
        // False until the onDateUpdated effect has run once. That first run only flips it, so the
        // caller is not told about the starting value. It also gates the write-back in onDispose.
        mutableStateOf(false)
    }

    // The dialog is part of this composition, so it appears on the recomposition after confirm
    // sets the flag. Its only way out is onDismiss, which clears the flag.
    if (isWrongDatePickerVisible.value) {
        ForexDialog(
            title = UiText.StringResource(R.string.account_overview_wrong_date_format_title),
            description = UiText.StringResource(R.string.account_overview_wrong_date_format_message),
            buttonText = UiText.StringResource(R.string.accounts_add_to_favourites_promo_button_text),
            onDismiss = {
                isWrongDatePickerVisible.value = false
            },
        )
    }

    // Update initial values when selectedDate changes
    selectedDate?.let { date ->
        LaunchedEffect(key1 = date, key2 = state.isStartDateActive) {
            // Also keyed on isStartDateActive, so switching between start and end re-checks the
            // caller's date. initDate is called only when that date differs from what the view
            // model would save, which avoids resetting values the user just picked.
            if (date != viewModel.saveDate()) {
                // Passes the caller's start and end values straight through; a null endData
                // reaches initDate as null.
                viewModel.initDate(date.startDate, date.endData)
            }
        }
    }

    // Update the user passed callback when the date is updated
    onDateUpdated?.let { onDateChanged ->
        LaunchedEffect(viewModel.saveDate()) {
            // The effect key and this value both come from saveDate(). The effect restarts
            // whenever the saved date stops being equal to the one from the previous composition,
            // so each distinct date triggers one run.
            val date = viewModel.saveDate()
            // The first run only sets the flag (see else branch). Every later run can notify the
            // caller.
            if (isUpdateInitSkipped.value) {
                // Skipped when the date matches what the caller already passed in as selectedDate,
                // which stops a caller that feeds the callback back into selectedDate from
                // looping.
                if (selectedDate != date && date != null) {
                    onDateChanged(date)
                }
            } else {
                // Consumes the first launch, so the starting value (from the view model's
                // constructor or from selectedDate) is not reported as a user change.
                isUpdateInitSkipped.value = true
            }
        }
    }

    // Keyed on the view model, so this lambda is built once per instance. Parameters such as
    // isStartDateEnabled and initialStartDate are read as they were when it was built. By
    // contrast, state and the remembered flags are read at disposal time.
    DisposableEffect(viewModel) {
        // Runs when the picker leaves composition or the view model key changes. It saves an
        // unconfirmed day choice back into the view model with initDate, so a fresh picker bound
        // to the same view model starts from it.
        onDispose {
            // isStartDateEnabled decides which end can be written back: the start date when true,
            // otherwise the end date.
            if (isStartDateEnabled) {
                // A write-back needs four things: no confirm happened, the start wheels were
                // showing, and the user scrolled the start-day wheel.
                if ((initialStartDate != null || isStartDateEnabled)
                    && !isSubmitted.value
                    && state.isStartDateActive
                    && isStartDayPicked.value
                ) {
                    // dispose start date
                    val startDateInMilli = Calendar.getInstance().apply {
                        set(Calendar.YEAR, state.startYear)
                        set(Calendar.MONTH, state.startMonth - 1)
                        set(Calendar.DAY_OF_MONTH, state.startDay)
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis
                    // Only writes once the first update notification has been consumed; the end
                    // value sent is the original initialEndDate, not the end date currently in
                    // state.
                    if (isUpdateInitSkipped.value) viewModel.initDate(startDateInMilli, initialEndDate)
                }
            } else {
                // The end branch checks that the end wheels were showing (isStartDateActive false)
                // and still requires isStartDayPicked, which only the start-day wheel sets.
                if ((initialEndDate != null || isEndDateEnabled)
                    && !isSubmitted.value
                    && !state.isStartDateActive
                    && isStartDayPicked.value
                ) {
                    // dispose end date
                    val endDateInMilli = Calendar.getInstance().apply {
                        set(Calendar.YEAR, state.endYear)
                        set(Calendar.MONTH, state.endMonth - 1)
                        set(Calendar.DAY_OF_MONTH, state.endDay)
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis
                    // Mirror of the start branch: it sends the original initialStartDate with the
                    // end date built from state at local midnight. Calendar.MONTH is zero-based,
                    // so an endMonth of 3 becomes 2, which is March.
                    if (isUpdateInitSkipped.value) viewModel.initDate(initialStartDate, endDateInMilli)
                }
            }
        }
    }

    // The caller's modifier is applied first, then fillMaxWidth, so callers cannot narrow the
    // picker's width with this modifier.
    Column(modifier = modifier.fillMaxWidth()) {
        // An empty UiText title takes no space, so no padding row is left above the header.
        if (title.isNotEmpty) {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = title.asString(),
                color = forexColors.primaryOnLight,
                style = forexTypography.title3SemiBold16,
            )
        }
        // Date Range Selectors (only shown when end date is provided)
        if (initialEndDate != null) {
            // Shown only when the picker was created with an initial end date. Both the header and
            // the two field slots call changeStartDateActivity, and the state it changes decides
            // which wheels appear below.
            DatePickerIntervalHeader(
                modifier = Modifier.padding(padding.headerPadding),
                onDateTypeChanged = viewModel::changeStartDateActivity,
                startDay = "${state.startDay}",
                startMonth = "${state.startMonth}",
                startYear = "${state.startYear}",
                endDay = "${state.endDay}",
                endMonth = "${state.endMonth}",
                endYear = "${state.endYear}",
                isStartDateActive = state.isStartDateActive,
                leadingSection = headerLeading,
                startContent = {
                    startDateField(
                        "${state.startDay}",
                        "${state.startMonth}",
                        "${state.startYear}",
                        state.isStartDateActive,
                        viewModel::changeStartDateActivity
                    )
                },
                endContent = {
                    endDateField(
                        "${state.endDay}",
                        "${state.endMonth}",
                        "${state.endYear}",
                        !state.isStartDateActive,
                        viewModel::changeStartDateActivity
                    )
                }
            )
        }

        // Only one set of three wheels exists at a time. The month list maps between 1-based state
        // months and 0-based indices, so state month 1 is index 0 and a selection at index 4 is
        // saved as month 5.
        if (state.isStartDateActive) {
            // Date Pickers Row for Start Date
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(216.dp)
                    .padding(padding.pickerPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Month Picker for Start Date
                CircularList(
                    modifier = Modifier
                        .weight(1f)
                        .padding(padding.circularItemPadding),
                    itemHeight = 56.dp,
                    items = months,
                    selectedItem = months[state.startMonth - 1],
                    textStyle = forexTypography.heading1Medium20,
                    textColor = forexColors.secondaryOnLight,
                    selectedTextColor = forexColors.primaryOnLight,
                    onItemSelected = { _, index ->
                        viewModel.onStartMonthSelected(index + 1)
                    },
                    initialItem = if (selectedDate != null) months[state.startMonth - 1] else null
                )

                // Fixed 12.dp gaps sit between the three weighted wheels, which share the rest of
                // the row equally.
                Spacer(modifier = Modifier.width(12.dp))

                // Day Picker for Start Date
                CircularList(
                    modifier = Modifier
                        .weight(1f)
                        .padding(padding.circularItemPadding),
                    itemHeight = 56.dp,
                    items = startDaysList,
                    selectedItem = if (isStartDayPicked.value) state.startDay else state.initDay,
                    textStyle = forexTypography.heading1Medium20,
                    textColor = forexColors.secondaryOnLight,
                    selectedTextColor = forexColors.primaryOnLight,
                    onItemSelected = { selectedItem, _ ->
                        isStartDayPicked.value = true
                        viewModel.onStartDaySelected(selectedItem)
                    },
                    initialItem = if (selectedDate != null) if (isStartDayPicked.value) {
                        // If the user has scrolled the day wheel, it starts from their pick.
                        state.startDay
                    } else {
                        // Otherwise it starts from the view model's initDay, matching the
                        // selectedItem rule above, so the initial and selected items agree.
                        state.initDay
                    } else null
                )

                // The year wheel reports the year value itself, not its index, so it is passed
                // straight to onStartYearSelected.
                Spacer(modifier = Modifier.width(12.dp))

                // Year Picker for Start Date
                CircularList(
                    modifier = Modifier
                        .weight(1f)
                        .padding(padding.circularItemPadding),
                    itemHeight = 56.dp,
                    items = years,
                    selectedItem = state.startYear,
                    textStyle = forexTypography.heading1Medium20,
                    textColor = forexColors.secondaryOnLight,
                    selectedTextColor = forexColors.primaryOnLight,
                    onItemSelected = { selectedItem, _ ->
                        viewModel.onStartYearSelected(selectedItem)
                    },
                    initialItem = if (selectedDate != null) state.startYear else null
                )
            }
        } else {
            // Date Pickers Row for End Date
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(216.dp)
                    .padding(padding.pickerPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Month Picker for End Date
                CircularList(
                    modifier = Modifier
                        .weight(1f)
                        .padding(padding.circularItemPadding),
                    itemHeight = 56.dp,
                    items = months,
                    selectedItem = months[state.endMonth - 1],
                    textStyle = forexTypography.heading1Medium20,
                    textColor = forexColors.secondaryOnLight,
                    selectedTextColor = forexColors.primaryOnLight,
                    onItemSelected = { _, index ->
                        viewModel.onEndMonthSelected(index + 1)
                    },
                    initialItem = if (selectedDate != null) months[state.endMonth - 1] else null
                )

                // The end month wheel above uses the same index+1 mapping as the start month
                // wheel.
                Spacer(modifier = Modifier.width(12.dp))

                // Day Picker for End Date
                CircularList(
                    modifier = Modifier
                        .weight(1f)
                        .padding(padding.circularItemPadding),
                    itemHeight = 56.dp,
                    items = endDaysList,
                    selectedItem = state.endDay,
                    textStyle = forexTypography.heading1Medium20,
                    textColor = forexColors.secondaryOnLight,
                    selectedTextColor = forexColors.primaryOnLight,
                    onItemSelected = { selectedItem, _ ->
                        viewModel.onEndDaySelected(selectedItem)
                    },
                    initialItem = if (selectedDate != null) state.endDay else null
                )

                // Unlike the start row, the end day wheel always uses state.endDay, since there is
                // no initDay-style fallback for the end date.
                Spacer(modifier = Modifier.width(12.dp))

                // Year Picker for End Date
                CircularList(
                    modifier = Modifier
                        .weight(1f)
                        .padding(padding.circularItemPadding),
                    itemHeight = 56.dp,
                    items = years,
                    selectedItem = state.endYear,
                    textStyle = forexTypography.heading1Medium20,
                    textColor = forexColors.secondaryOnLight,
                    selectedTextColor = forexColors.primaryOnLight,
                    onItemSelected = { selectedItem, _ ->
                        viewModel.onEndYearSelected(selectedItem)
                    },
                    initialItem = if (selectedDate != null) state.endYear else null
                )
            }
        }

        // Buttons
        if (cancelText.isNotEmpty || confirmText.isNotEmpty) {
            // The row appears if either label is set; each button has weight 1f, so a single
            // button fills the width and two buttons split it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Cancel only calls onCancel. It leaves isSubmitted false, so the dispose handler
                // may still write a scrolled start day back.
                if (cancelText.isNotEmpty) {
                    ForexButton(
                        modifier = Modifier.weight(1f),
                        text = cancelText,
                        enabled = true,
                        variant = ColorVariant.SECONDARY,
                        onClick = onCancel
                    )
                }

                // The gap is only needed between two buttons.
                if (cancelText.isNotEmpty && confirmText.isNotEmpty) {
                    Spacer(modifier = Modifier.width(width = 8.dp))
                }

                if (confirmText.isNotEmpty) {
                    // isSubmitted is set before validation, so even a rejected range blocks the
                    // dispose write-back. If saveDate() returns null, nothing else happens.
                    ForexButton(
                        modifier = Modifier.weight(1f),
                        text = confirmText,
                        onClick = {
                            // Calculate timestamps for start and end dates
                            isSubmitted.value = true
                            viewModel.saveDate()?.let { date ->
                                if (date.endData != null && date.startDate > date.endData) {
                                    // Show WrongDatePickerModal for wrong date range
                                    isWrongDatePickerVisible.value = true
                                } else {
                                    // Reached when there is no end date or the start is on or
                                    // before the end; for example, a start equal to the end
                                    // passes, since only start > end is rejected.
                                    onDateSelected(date)
                                }
                            }
                        }
                    )
                }
            }
        }
    }

}
