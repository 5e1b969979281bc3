/*
 * Shows a modal bottom sheet with a financial report for a date range: a title, a calendar row
 * showing the chosen period, then a scrolling list with a summary card followed by one entry per
 * day. The outer composable gets its state from a Hilt-provided view model and starts the report
 * request once when it enters composition. The inner composable only renders the state it is
 * handed. Picking a new period is left to the caller through onDatePickerClicked.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.account_overview.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.quararo.common.date_picker.utils.formatDatesToString
import com.brilaria.core.domain.account_overview.model.AccountReportItem
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.list.ForexListIconItem
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.self_trading.account_overview.components.AccountOverviewReportDateContent
import com.brilaria.feature.self_trading.account_overview.components.OverviewReportMainCard
import com.brilaria.designsystem.R

@Composable
fun AccountOverviewReportBottomSheet(
    onDismiss: () -> Unit = {},
    onDatePickerClicked: () -> Unit = {},
    modalSheetState: SheetState,
    model: AccountOverviewReportViewModel = hiltViewModel()
) {
    // Recomposes on every new state from the view model, and collection pauses while the lifecycle
    // is below STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so this runs once per entry into composition and reads dateParams as they are
    // at that moment; it does not rerun when dateParams change later.
    LaunchedEffect(Unit) {
        model.resetReportState()
        // Runs after the reset in the same coroutine, so the request is issued only once the reset
        // call has returned.
        model.getOverviewReportForPeriod(uiState.dateParams.fromDate,uiState.dateParams.toDate)
    }

    ForexBottomSheet(
        modifier = Modifier.statusBarsPadding(),
        sheetState = modalSheetState,
        onDismissRequest = onDismiss,
        showDragHandle = true
    ) {
        // Gets only plain state and a callback, with no view model reference.
        AccountOverviewReport(uiState = uiState,onDatePickerClicked= onDatePickerClicked)
    }
}

@Composable
fun AccountOverviewReport(
    modifier: Modifier = Modifier,
    uiState: AccountOverviewReportViewModel.AccountOverviewReportState,
    onDatePickerClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.account_overview_financial_repport),
            style = ForexTheme.typography.title3SemiBold16.copy(
                color = ForexTheme.colors.primaryOnLight
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The title is built from the two period dates on each recomposition, so it follows
        // dateParams as the state changes.
        ForexListIconItem(
            modifier = Modifier
                .height(56.dp),
            icon = R.drawable.ic_calendar,
            title = UiText.DynamicString(
                formatDatesToString(
                    uiState.dateParams.fromDate,
                    uiState.dateParams.toDate
                )
            ),
            onClick = onDatePickerClicked
        )
        Spacer(modifier = Modifier.height(12.dp))

        // The summary card is always the first item, even when the day list is empty.
        LazyColumn {
            item {
                OverviewReportMainCard(reportResultItem = uiState.reportResult)
            }
            // Items are addressed by index, and every element must be a ReportDayItem or the cast
            // throws at render time.
            items(uiState.dateReportResult.size){ item ->
                AccountOverviewReportDateContent(uiState.dateReportResult[item] as AccountReportItem.ReportDayItem)
            }
            // Leaves 24dp of empty space after the last day entry.
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
