/*
 * Loads a leader's traded instruments once, when the view model is created, for a period parsed
 * from a string, and publishes them through one state flow. The full list is kept privately. The
 * state holds only the instruments whose names match the current search query. A failed load sets
 * an error flag that stays set until hideServerErrorSnackbar clears it.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.leaders.GetLeaderTradedInstrumentsUseCase
import com.brilaria.core.domain.leaders.model.TradedInstrument
import com.brilaria.feature.copy_trading.leaders.leader_overview.components.model.LeaderChartPeriod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

open class BaseAllInstrumentsViewModel(
    private val leaderId: Int,
    periodValue: String,
    private val getLeaderTradedInstruments: GetLeaderTradedInstrumentsUseCase
): ViewModel() {
    /**
     * valueOf needs the exact enum constant name and throws IllegalArgumentException otherwise, so
     * construction fails on an unknown period string.
     */
    val period = LeaderChartPeriod.valueOf(periodValue)

    private val _uiState = MutableStateFlow(
        AllInstrumentsState(
            currentPeriod = period
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Unfiltered source for every refilter; stays empty until the load succeeds, so queries typed
     * earlier show an empty list.
     */
    private var allInstruments = emptyList<TradedInstrument>()

    init {
        viewModelScope.launch {
            getLeaderTradedInstruments(
                GetLeaderTradedInstrumentsUseCase.Params(
                    accountId = leaderId,
                    period = uiState.value
                        .currentPeriod
                        .toModel()
                )
            ).fold(
                onError = { _, _ ->
                    _uiState.update { old ->
                        old.copy(showServerError = true)
                    }
                },
                onSuccess = { instruments ->
                    allInstruments = instruments
                    _uiState.update { old ->
                        old.copy(
                            instruments = filterByQuery(
                                instruments = instruments,
                                query = old.query
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Refilters from the full list rather than the shown one, so shortening the query brings back
     * hidden items.
     */
    fun onQueryChange(query: String) {
        _uiState.update { old ->
            old.copy(
                query = query,
                instruments = filterByQuery(allInstruments, query)
            )
        }
    }

    /**
     * Case-insensitive substring match: "eur" keeps "EURUSD", and an empty query keeps everything.
     */
    private fun filterByQuery(
        instruments: List<TradedInstrument>,
        query: String
    ) = instruments.filter { instrument ->
        instrument.name.contains(query, true)
    }

    fun onClear() = onQueryChange(query = "")

    fun hideServerErrorSnackbar() {
        _uiState.update { old ->
            old.copy(showServerError = false)
        }
    }

    data class AllInstrumentsState(
        val query: String = "",
        val isExpanded: Boolean = false,
        val currentPeriod: LeaderChartPeriod = LeaderChartPeriod.YEAR,
        val instruments: List<TradedInstrument> = emptyList(),
        val isShowAllBottomSheetExpanded: Boolean = false,
        val showServerError: Boolean = false
    )
}
