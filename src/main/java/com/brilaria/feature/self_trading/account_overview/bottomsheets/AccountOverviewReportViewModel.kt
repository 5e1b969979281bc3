/*
 * Loads an account report for a chosen date range through the injected use case and keeps the
 * result in one StateFlow for the UI. A completed date pick stores the range and starts a fetch in
 * viewModelScope. The returned list is split into day rows and a summary. Day rows build up across
 * fetches until resetReportState empties them.
 */
package com.brilaria.feature.self_trading.account_overview.bottomsheets

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quararo.common.date_picker.model.DatePickerDate
import com.quararo.common.date_picker.utils.convertDateComponentsToLong
import com.brilaria.common.fold
import com.brilaria.core.domain.account_overview.model.AccountReportItem
import com.brilaria.core.domain.account_overview.model.DateParams
import com.brilaria.core.domain.account_overview.usecase.GetAccountOverviewReportUseCase
import com.brilaria.core.domain.balance.model.PlState
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AccountOverviewReportViewModel @Inject constructor(
    private val getAccountOverviewReportUseCase: GetAccountOverviewReportUseCase
) : ViewModel() {

    /**
     * Defaults use today as both ends of the range, a summary of empty strings marked POSITIVE,
     * and no day rows. A fresh instance also supplies the blank summary that is restored on error.
     */
    data class AccountOverviewReportState(
        val dateParams: DateParams = DateParams(
            fromDate = convertDateComponentsToLong(LocalDate.now()),
            toDate = convertDateComponentsToLong(LocalDate.now())
        ),
        val reportResult: AccountReportItem.ReportResultItem = AccountReportItem.ReportResultItem(
            startBalance = "",
            deposit = "",
            corrections = "",
            internalTransfers = "",
            mt4SyncedBalance = "",
            withdrawal = "",
            dividends = "",
            closedPl = "",
            commission = "",
            swaps = "",
            endBalance = "",
            result = "",
            resultColor = PlState.POSITIVE
        ),
        val dateReportResult: List<AccountReportItem.ReportDayItem> = emptyList()
    )

    /**
     * Only this class writes the state; callers get the read-only uiState.
     */
    private val _uiState = MutableStateFlow(AccountOverviewReportState())
    val uiState: StateFlow<AccountOverviewReportState> = _uiState
        .asStateFlow()


    /**
     * Returns at once and leaves dateParams alone. If calls overlap, the one that finishes last
     * writes last.
     */
    fun getOverviewReportForPeriod(fromDate: Long, toDate: Long) {
        viewModelScope.launch {
            // A failure clears the summary, so no earlier period's totals stay under the new dates.
            getAccountOverviewReportUseCase(
                DateParams(
                    fromDate = fromDate,
                    toDate = toDate
                )
            ).fold(
                onError = { _, _ ->
                    _uiState.update { state -> state.copy(reportResult = AccountOverviewReportState().reportResult) }
                },
                onSuccess = { reportResult ->
                    updateReportResult(reportResult)
                }
            )
        }
    }

    /**
     * Each item gets its own update, so a collector may briefly see new rows beside the old
     * summary. If several summary items arrive, the last one stays.
     */
    private fun updateReportResult(reportResult: List<AccountReportItem>) {
        reportResult.forEach { reportItem ->
            when (reportItem) {
                is AccountReportItem.ReportDayItem -> {
                    // Day items are appended to the rows already held. Two successful fetches of
                    // three days each, with no reset between them, leave six rows.
                    _uiState.update { state ->
                        state.copy(dateReportResult = state.dateReportResult + reportItem)
                    }
                }

                is AccountReportItem.ReportResultItem -> {
                    _uiState.update { state ->
                        state.copy(reportResult = reportItem)
                    }
                }
            }
        }
    }

    /**
     * Only the day rows are cleared; the summary and the range keep their values.
     */
    fun resetReportState() {
        _uiState.update { state ->
            state.copy(dateReportResult = emptyList())
        }
    }

    fun onDateChange(dates: DatePickerDate) {
        // A pick with no end date changes nothing and fetches nothing.
        dates.endData?.let { endDate ->
            _uiState.update { state ->
                state.copy(
                    dateParams = DateParams(
                        fromDate = dates.startDate,
                        toDate = endDate


                    )
                )
            }
            // The range is stored before the fetch, so it shows while the report loads.
            getOverviewReportForPeriod(
                fromDate = dates.startDate,
                toDate = endDate
            )
        }
    }


}
