/*
 * Holds the UI state of a leader's trades tab in one StateFlow. setLeaderId has to come first,
 * because both loaders read leaderId through requireNotNull. It starts two coroutines: one reads
 * the leader and fills the trade stats, and the other loads traded instruments for the selected
 * period. Each coroutine clears only its own loading flag when it ends. A period change restarts
 * only the instruments load.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilaria.common.fold
import com.brilaria.core.domain.leaders.GetLeaderTradedInstrumentsUseCase
import com.brilaria.core.domain.leaders.GetLeaderUseCase
import com.brilaria.core.domain.leaders.model.TradedInstrument
import com.brilaria.core.util.extension.toDisplayFormat
import com.brilaria.feature.copy_trading.leaders.leader_overview.components.model.LeaderChartPeriod

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TradesTabViewModel @Inject constructor(
    private val getLeaderTradedInstruments: GetLeaderTradedInstrumentsUseCase,
    private val getLeaderUseCase: GetLeaderUseCase,
) : ViewModel() {

    private var leaderId: Int? = null

    private val _uiState = MutableStateFlow(TradesTabState())
    val uiState: StateFlow<TradesTabState> = _uiState.asStateFlow()

    /**
     * Tracks only the instruments load. Stats loads are not tracked, so a second setLeaderId call
     * runs a new stats load alongside any earlier one.
     */
    private var job: Job? = null

    fun setLeaderId(id: Int) {
        leaderId = id
        getLeaderTradeStats()
        refresh()
    }

    private fun getLeaderTradeStats() {
        viewModelScope.launch {
            val result = getLeaderUseCase(requireNotNull(leaderId))
            // Only success fills the stats; tradeStatsLoading is cleared after the result either way.
            result.fold(onSuccess = { leader ->
                _uiState.update {
                    it.copy(
                        averageTradeTime = leader.averageTradeTime,
                        volatility = leader.volatility30Days.toDisplayFormat() + " %",
                        tradeVolume30d = leader.tradeVolume30d.toDisplayFormat(),
                        tradeStatsLoading = false
                    )
                }
            })
            _uiState.update { it.copy(tradeStatsLoading = false) }
        }
    }

    private fun refresh() {
        // Cancelling the previous load stops a slower response for an older period from
        // overwriting the result for the newer one.
        job?.cancel()
        _uiState.update { it.copy(tradePortfolioLoading = true) }
        job = viewModelScope.launch {
            val params = GetLeaderTradedInstrumentsUseCase.Params(
                accountId = requireNotNull(leaderId),
                period = _uiState.value.currentPeriod.toModel()
            )
            val result = getLeaderTradedInstruments(params)

            // Likewise, tradePortfolioLoading is cleared after the result either way.
            result.fold(
                onSuccess = { instruments ->
                    _uiState.update {
                        // Only the first five instruments are kept for the tab. With 8 instruments
                        // it shows 5, sets showAllEnabled true and sets allCount to "(8)". With
                        // exactly 5 instruments, showAllEnabled stays false.
                        it.copy(
                            tradePortfolioLoading = false,
                            instruments = instruments.take(5),
                            showAllEnabled = instruments.size > 5,
                            allCount = "(${instruments.size})",
                        )
                    }
                }
            )
            _uiState.update { it.copy(tradePortfolioLoading = false) }
        }
    }

    fun onPeriodSelected(period: LeaderChartPeriod) {
        _uiState.update { it.copy(currentPeriod = period) }
        refresh()
    }

    fun setShowAllBottomSheetExpand(isExpand: Boolean) {
        _uiState.update { it.copy(isShowAllBottomSheetExpand = isExpand) }
    }

    /**
     * Both loading flags start true, so the tab shows loading until each result arrives. The stats
     * strings default to "" and stay that way if the leader request fails.
     */
    data class TradesTabState(
        val currentPeriod: LeaderChartPeriod = LeaderChartPeriod.YEAR,
        val tradeStatsLoading: Boolean = true,
        val tradePortfolioLoading: Boolean = true,
        val instruments: List<TradedInstrument> = emptyList(),
        val showAllEnabled: Boolean = false,
        val allCount: String = "",
        val averageTradeTime: String? = "",
        val volatility: String? = "",
        val tradeVolume30d: String? = "",
        val isShowAllBottomSheetExpand: Boolean = false
    )

}
