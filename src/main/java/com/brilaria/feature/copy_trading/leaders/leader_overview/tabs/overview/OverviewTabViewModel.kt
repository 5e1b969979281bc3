/*
 * Backs the overview tab of a leader screen by keeping one state flow that the UI observes and
 * that every load and user action updates with copies. `setLeaderId` must come first: it stores
 * the id, starts a collector that refetches the chart whenever the selected period or chart type
 * changes, and starts loading the leader's profile and the stored investment input. The
 * chart-selection handlers only change state, and the collector turns those changes into chart
 * requests. Saving an investment stores it and then reloads the leader data.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor
import com.brilaria.common.fold
import com.brilaria.common.di.Currency
import com.brilaria.common.di.CurrencySymbol
import com.brilaria.core.domain.chart.GetLeaderChartUseCase
import com.brilaria.core.domain.chart.model.ChartModel
import com.brilaria.core.domain.chart.model.ChartParams
import com.brilaria.core.domain.investment.model.InvestmentData
import com.brilaria.core.domain.leaders.GetInvestmentInputUseCase
import com.brilaria.core.domain.leaders.GetLeaderUseCase
import com.brilaria.core.domain.leaders.SetInvestmentInputUseCase
import com.brilaria.core.domain.leaders.model.CommissionType
import com.brilaria.core.domain.leaders.model.CopyFee
import com.brilaria.core.domain.leaders.model.InvestmentPeriod
import com.brilaria.core.domain.leaders.model.InvestmentPeriod.Companion.toLengthInMonths
import com.brilaria.core.domain.leaders.model.InvestmentPeriod.Companion.toPerMonthText
import com.brilaria.core.util.extension.formatWithSpaces
import com.brilaria.core.util.extension.toDisplayFormat
import com.brilaria.designsystem.UiText
import com.brilaria.feature.copy_trading.leaders.leader_overview.components.model.LeaderChartPeriod
import com.brilaria.feature.copy_trading.leaders.leader_overview.components.model.LeaderChartType

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@HiltViewModel
class OverviewTabViewModel @Inject constructor(
    private val getLeaderChartUseCase: GetLeaderChartUseCase,
    private val getLeaderUseCase: GetLeaderUseCase,
    private val setInvestmentInputUseCase: SetInvestmentInputUseCase,
    private val getInvestmentInputUseCase: GetInvestmentInputUseCase,
    private val commonAnalyticsInteractor: CommonAnalyticsInteractor,
    @Currency private val currency: String,
    @CurrencySymbol private val currencySymbol: String,
) : ViewModel() {

    /**
     * All UI state lives here; each writer uses `update` with `copy`, so unrelated fields written
     * by the chart and leader loads don't overwrite each other.
     */
    private val _uiState = MutableStateFlow(OverviewTabState())
    val uiState: StateFlow<OverviewTabState> = _uiState.asStateFlow()

    /**
     * Stays null until `setLeaderId` runs; both fetch functions read it with `requireNotNull`, so
     * fetching earlier throws.
     */
    private var leaderId: Int? = null
    /**
     * Holds the state collector, which is cancelled on every `setLeaderId` so only one collector
     * reacts to selection changes.
     */
    private var job: Job? = null
    private var leaderJob: Job? = null
    /**
     * Each chart fetch cancels the previous one, so a slow response for an old period or type
     * cannot replace the chart for the newest selection.
     */
    private var chartJob: Job? = null

    /**
     * Formatted strings are ready for display; empty strings and `UiText.Empty` mean not loaded
     * yet or the load failed.
     */
    data class OverviewTabState(
        val chartData: ChartModel = ChartModel(),
        val currentType: LeaderChartType = LeaderChartType.FOLLOWERS,
        val currentPeriod: LeaderChartPeriod = LeaderChartPeriod.YEAR,
        val leaderDescription: String = "",
        val followerCount: String = "",
        val accountAge: UiText = UiText.Empty,
        val equity: String = "",
        val gain: String = "",
        val gainValue: Float? = 0f,
        val gainText: UiText = UiText.Empty,
        val profitableTrades: String = "",
        val commission: String = "",
        val commissionPerLotText: UiText = UiText.Empty,
        val expectedProfit: String = "",
        val investmentAmountText: String = "",
        val projectedFollowerProfitability: Double? = null,
        val projectedProfitabilityPeriod: Int? = null,
        val ageInDays: Int = 0,
    )

    fun onViewCalculatorOverviewEvent() {
        commonAnalyticsInteractor.onViewCalculatorOverview()
    }

    /**
     * Because a StateFlow hands its current value to a new collector, the chart for the current
     * selection loads at once. `distinctUntilChanged` means later updates to other fields, such as
     * `chartData` written by the fetch itself, don't trigger another request.
     */
    fun setLeaderId(id: Int) {
        leaderId = id
        job?.cancel()
        job = viewModelScope.launch {
            _uiState
                .map { state ->
                    state.currentPeriod to state.currentType
                }
                .distinctUntilChanged()
                .collectLatest { (period, type) ->
                    fetchChartData(period, type)
                }
        }
        // A second `setLeaderId` call drops any leader load still running for the previous id.
        leaderJob?.cancel()
        leaderJob = getLeaderData()
    }

    /**
     * Builds the request from the current id and the chosen type and period, then writes the
     * result or an empty chart into state.
     */
    private fun fetchChartData(period: LeaderChartPeriod, chartType: LeaderChartType) {
        chartJob?.cancel()
        chartJob = viewModelScope.launch {
            val params = ChartParams(
                accountId = requireNotNull(leaderId),
                type = chartType.type,
                period = period.toModel()
            )
            getLeaderChartUseCase(params).fold(
                onError = { _, _ ->
                    // error
                    _uiState.update {
                        // A failed request shows an empty chart rather than keeping data from an
                        // earlier selection.
                        it.copy(chartData = ChartModel())
                    }
                },
                onSuccess = { data ->
                    _uiState.update {
                        it.copy(chartData = data)
                    }
                }
            )
        }
    }

    /**
     * Runs two steps in order in one coroutine: the leader profile, then the saved investment
     * input. The investment text is therefore refreshed only after the profile result has been
     * written.
     */
    private fun getLeaderData(): Job {
        return viewModelScope.launch {
            getLeaderUseCase(requireNotNull(leaderId)).fold(
                onError = { _, _ ->
                    // error
                    _uiState.update {
                        // Clears the profile fields on failure; `gainValue`, `expectedProfit`,
                        // `ageInDays` and `investmentAmountText` keep their previous values.
                        it.copy(
                            leaderDescription = "",
                            followerCount = "",
                            accountAge = UiText.Empty,
                            equity = "",
                            gain = "",
                            gainText = UiText.Empty,
                            profitableTrades = "",
                            commission = "",
                            commissionPerLotText = UiText.Empty,
                            projectedFollowerProfitability = null,
                            projectedProfitabilityPeriod = null,
                        )
                    }
                },
                onSuccess = { data ->
                    _uiState.update {
                        // Follower count and age come straight from the data. Equity is prefixed
                        // with the currency symbol and a space, and gain and profitable trades are
                        // formatted with zero decimals plus "%". For PERFORMANCE commission the
                        // fee fraction becomes a percentage; for any other type the raw copy
                        // commission is followed by the currency code and a trailing space. The
                        // per-lot description appears only for PER_LOT.
                        it.copy(
                            leaderDescription = data.description,
                            followerCount = data.followers.toString(),
                            accountAge = UiText.PluralsResource(
                                com.brilaria.core.common.R.plurals.common_days_plural,
                                data.ageInDays,
                                data.ageInDays,
                            ),
                            equity = currencySymbol + " " + data.equityInCurrency.formatWithSpaces(),
                            gain = data.gain.toDisplayFormat(0) + "%",
                            gainValue = data.gain,
                            gainText = UiText.StringResource(com.brilaria.core.common.R.string.leaders_details_gain_title),
                            profitableTrades = data.profitableTrades30d.toDisplayFormat(0) + "%",
                            commission = if (data.commissionType == CommissionType.PERFORMANCE)
                                getPerformanceCommission(data.copyFee)
                            else
                                "${data.copyCommission} $currency ",
                            commissionPerLotText = if (data.commissionType == CommissionType.PER_LOT)
                                UiText.StringResource(
                                    com.brilaria.core.common.R.string.leaders_details_copy_commission_description
                                )
                            else
                                UiText.Empty,
                            expectedProfit = data.expectedProfitCalculation?.expectedProfit.orEmpty(),
                            projectedFollowerProfitability = data.expectedProfitCalculation?.projectedFollowerProfitability,
                            projectedProfitabilityPeriod = data.expectedProfitCalculation?.projectedProfitabilityPeriod,
                            ageInDays = data.ageInDays
                        )
                    }
                }
            )
            // Only success with a non-null input changes state; an error or a missing input leaves
            // `investmentAmountText` as it was. If the month count has no per-month text, the
            // field is set to an empty string.
            getInvestmentInputUseCase(Unit).fold(
                onSuccess = { investment ->
                    if (investment != null) {
                        _uiState.update {
                            it.copy(
                                investmentAmountText = investment.investmentMonthCount.toPerMonthText()
                                    ?: ""
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Changing the type changes the period/type pair, which makes the collector started in
     * `setLeaderId` fetch a new chart; selecting the same type again causes no request.
     */
    fun onChartTypeSelected(chartType: LeaderChartType) {
        _uiState.update {
            it.copy(currentType = chartType)
        }
    }

    /**
     * Works like type selection: a new period refetches the chart through the collector, and a
     * repeated one does nothing.
     */
    fun onChartPeriodSelected(chartPeriod: LeaderChartPeriod) {
        _uiState.update {
            it.copy(currentPeriod = chartPeriod)
        }
    }

    /**
     * Stores the amount together with the period converted to a month count, and starts a leader
     * reload only after the save call returns, so the reload reads the new input.
     */
    fun onLeaderInvestmentEntered(investment: Int, investmentPeriod: InvestmentPeriod) {
        viewModelScope.launch {
            setInvestmentInputUseCase(
                InvestmentData(
                    investmentAmount = investment,
                    investmentMonthCount =  investmentPeriod.toLengthInMonths()
                )
            )
            getLeaderData()
        }
    }

    /**
     * Turns a fraction into a whole-number percentage, e.g. a `profitFraction` of 0.3 becomes 30
     * and is shown as "30%".
     */
    private fun getPerformanceCommission(copyFee: CopyFee?): String {
        return (copyFee?.profitFraction!! * 100).toDisplayFormat(0) + "%"
    }
}
