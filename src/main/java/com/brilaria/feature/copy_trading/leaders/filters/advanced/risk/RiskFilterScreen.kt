/*
 * Shows the risk section of the leader filters. A route collects the shared filter view model's UI
 * state with lifecycle awareness and passes it, with callbacks bound to the model, to a stateless
 * screen. The screen draws a multi-choice risk level list and two min/max percent ranges, drawdown
 * and volatility. It reports each edit back as raw text or an option number, so all filter state
 * stays in the view model.
 */
package com.brilaria.feature.copy_trading.leaders.filters.advanced.risk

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexMultipleOptionSettingsItem
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.filters.FilterViewModel
import com.brilaria.feature.copy_trading.leaders.filters.FilterViewModel.FilterState
import com.brilaria.feature.copy_trading.leaders.filters.components.MinMaxPercentItem

@Composable
fun RiskFilterRoute(commonVm: FilterViewModel){
    // Collection pauses when the lifecycle drops below started, so the screen gets state updates
    // only while it is visible.
    val state by commonVm.uiState.collectAsStateWithLifecycle()
    RiskFilterScreen(
        state = state,
        onRiskLevelSelected = commonVm::onRiskLevelOptionSelected,
        onMaxDrawDownMinChange = { commonVm.onRiskMaxDrawDownChange(it) },
        onMaxDrawDownMaxChange = { commonVm.onRiskMaxDrawDownChange(max = it) },
        onVolatilityMinChange = { commonVm.onRiskVolatilityChange(it) },
        onVolatilityMaxChange = { commonVm.onRiskVolatilityChange(max = it) },
    )
}

/**
 * Every parameter has a default, so the screen can be built with no arguments and keeps no state
 * of its own.
 */
@Composable
fun RiskFilterScreen(
    state: FilterState = FilterState(),
    onRiskLevelSelected: (Int) -> Unit = {},
    onMaxDrawDownMinChange: (String) -> Unit = {},
    onMaxDrawDownMaxChange: (String) -> Unit = {},
    onVolatilityMinChange: (String) -> Unit = {},
    onVolatilityMaxChange: (String) -> Unit = {},
) {
    // imePadding comes before verticalScroll, so the scrollable area shrinks above the keyboard
    // and lower range fields can still be scrolled into view.
    Column(
        modifier = Modifier
            .padding(start= 16.dp, end = 16.dp, top = 24.dp)
            .fillMaxSize()
            .imePadding()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ForexMultipleOptionSettingsItem(
            text = UiText.StringResource(R.string.leaders_search_filters_risk_level_title),
            options = state.riskLevelItems.map { it.displayText },
            selectedOptions = state.selectedRisks,
            onOptionSelected = onRiskLevelSelected,
        )

        // Both ranges pass the same spacing and 3 for decimalEndPartDigits, so drawdown and
        // volatility accept the same input format.
        MinMaxPercentItem(
            modifier = Modifier.padding(top = 8.dp),
            title = UiText.StringResource(R.string.leaders_search_filters_max_drawdown_title),
            min = state.riskMaxDrawDown.min,
            max = state.riskMaxDrawDown.max,
            onMinChange = onMaxDrawDownMinChange,
            onMaxChange = onMaxDrawDownMaxChange,
            decimalEndPartDigits = 3
        )

        MinMaxPercentItem(
            modifier = Modifier.padding(top = 8.dp),
            title = UiText.StringResource(R.string.leaders_search_filters_volatility_title),
            min = state.riskVolatility.min,
            max = state.riskVolatility.max,
            onMinChange = onVolatilityMinChange,
            onMaxChange = onVolatilityMaxChange,
            decimalEndPartDigits = 3
        )
    }
}

@Preview
@Composable
private fun Preview(){
    ForexTheme {
    }
}
