/*
 * Shows three min/max range inputs for leader performance filters (one-year gain, one-month gain,
 * profitable trades) and sends each edit back to a shared FilterViewModel. PerformanceFilterRoute
 * collects the view model's uiState and passes it, with six callbacks, to the stateless
 * PerformanceFilterScreen. Each row reads its min and max from that state and reports typed text
 * through its callbacks. Data flows from state to screen to callbacks to the view model and back
 * as new state, with no local state kept here.
 */
package com.brilaria.feature.copy_trading.leaders.filters.advanced.performance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.feature.copy_trading.leaders.filters.FilterViewModel
import com.brilaria.feature.copy_trading.leaders.filters.components.MinMaxPercentItem

@Composable
fun PerformanceFilterRoute(
    commonVm: FilterViewModel,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below started, so the
    // screen recomposes only while it is visible.
    val state by commonVm.uiState.collectAsStateWithLifecycle()
    // The min callbacks are method references, so the typed text lands in the handler's first
    // parameter. The max callbacks pass it by name as max, which relies on the handler accepting a
    // call without min.
    PerformanceFilterScreen(
        state = state,
        onGainYearMinChange = commonVm::onPerformanceGainYearChange,
        onGainYearMaxChange = { max -> commonVm.onPerformanceGainYearChange(max = max) },
        onGainMonthMinChange = commonVm::onPerformanceMonthYearChange,
        onGainMonthMaxChange = { max -> commonVm.onPerformanceMonthYearChange(max = max) },
        onProfitableTradesMinChange = commonVm::onPerformanceProfitableTradesChange,
        onProfitableTradesMaxChange = { max -> commonVm.onPerformanceProfitableTradesChange(max = max) }
    )
}

/**
 * Every parameter has a default, so the screen can be called with no arguments and renders a
 * default FilterState with no-op callbacks.
 */
@Composable
private fun PerformanceFilterScreen(
    state: FilterViewModel.FilterState = FilterViewModel.FilterState(),
    onGainYearMinChange: (String) -> Unit = {},
    onGainYearMaxChange: (String) -> Unit = {},
    onGainMonthMinChange: (String) -> Unit = {},
    onGainMonthMaxChange: (String) -> Unit = {},
    onProfitableTradesMinChange: (String) -> Unit = {},
    onProfitableTradesMaxChange: (String) -> Unit = {}
) {
    // imePadding comes before verticalScroll, so the keyboard inset shrinks the scrollable
    // viewport rather than the content, and lower rows can still scroll into view above the
    // keyboard.
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxSize()
            .imePadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The first row has only horizontal padding because the column already adds 24dp at the
        // top; the later rows add their own 8dp top spacing.
        MinMaxPercentItem(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            title = UiText.StringResource(R.string.leaders_search_filters_gain_one_year_title),
            min = state.performanceGainYear.min,
            max = state.performanceGainYear.max,
            onMinChange = onGainYearMinChange,
            onMaxChange = onGainYearMaxChange,
            decimalEndPartDigits = 5
        )
        MinMaxPercentItem(
            modifier = Modifier
                .padding(top = 8.dp, start = 16.dp, end = 16.dp),
            title = UiText.StringResource(R.string.leaders_search_filters_gain_one_month_title),
            min = state.performanceGainMonth.min,
            max = state.performanceGainMonth.max,
            onMinChange = onGainMonthMinChange,
            onMaxChange = onGainMonthMaxChange,
            decimalEndPartDigits = 5
        )
        // This row passes 3 for decimalEndPartDigits, where the two gain rows pass 5.
        MinMaxPercentItem(
            modifier = Modifier
                .padding(top = 8.dp, start = 16.dp, end = 16.dp),
            title = UiText.StringResource(R.string.leaders_search_filters_profitable_trades_title),
            min = state.performanceProfitableTrades.min,
            max = state.performanceProfitableTrades.max,
            onMinChange = onProfitableTradesMinChange,
            onMaxChange = onProfitableTradesMaxChange,
            decimalEndPartDigits = 3
        )
    }
}
