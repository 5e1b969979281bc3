/*
 * Shows a scrollable settings page of five on/off trading preferences. TradingPreferencesRoute
 * collects the view model's uiState and passes it, with method references to the view model's five
 * change handlers, into the stateless TradingPreferencesScreen inside a Scaffold whose app bar
 * navigates back. Each section reads one Boolean from the state and reports the requested value
 * through its own callback. The screen keeps no copy of these values, so a displayed setting
 * changes only when the view model publishes a new uiState.
 */
package com.brilaria.feature.profile.trading_preferences

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The model defaults to a Hilt-provided view model, so callers usually supply only onBack, which
 * the app bar's navigation action invokes.
 */
@Composable
fun TradingPreferencesRoute(
    model: TradingPreferencesViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates stop while the screen is not at least
    // started and resume with the latest value.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The padding given to the content lambda is applied to the screen so its first section starts
    // below the top bar rather than under it.
    Scaffold(
        modifier = Modifier,
        topBar = {
            ForexAppBar(
                title = UiText.StringResource(R.string.profile_trading_preferences),
                onNavigateClicked = onBack,
            )
        },
        containerColor = ForexTheme.colors.primaryBackground,
    ) { padding ->
        TradingPreferencesScreen(
            modifier = Modifier.padding(padding),
            state = uiState,
            onSlTpInPriceChanged = model::onSlTpInPriceChanged,
            onAmountInLotsChanged = model::onAmountInLotsChanged,
            onOrderTriggerChanged = model::onOrderTriggerChanged,
            onSlTpOnChartChanged = model::onSlTpOnChartChanged,
            onOneClickTradingChanged = model::onOneClickTradingChanged,
        )
    }
}

/**
 * Every parameter has a default, an initial state and no-op callbacks, so the preview can call it
 * with no arguments. Callers own all values.
 */
@Composable
fun TradingPreferencesScreen(
    modifier: Modifier = Modifier,
    state: TradingPreferencesState = TradingPreferencesState(),
    onSlTpInPriceChanged: (Boolean) -> Unit = {},
    onAmountInLotsChanged: (Boolean) -> Unit = {},
    onOrderTriggerChanged: (Boolean) -> Unit = {},
    onSlTpOnChartChanged: (Boolean) -> Unit = {},
    onOneClickTradingChanged: (Boolean) -> Unit = {},
) {
    // Horizontal padding sits outside the scroll container, so the 16dp side insets stay fixed
    // while the column scrolls when the sections exceed the available height.
    Column(
        modifier =
            modifier
                .padding(horizontal = 16.dp)
                .verticalScroll(
                    rememberScrollState(),
                ),
    ) {
        // Six 16dp spacers surround the five sections, giving equal gaps between them and at the
        // top and bottom.
        Spacer(modifier = Modifier.height(16.dp))
        TradingPreferencesSection(
            title = UiText.StringResource(R.string.trading_pref_tp_sl_price),
            description = UiText.StringResource(R.string.trading_pref_tp_sl_price_description),
            checked = state.slTpInPrice,
            onCheckedChange = onSlTpInPriceChanged,
        )
        Spacer(modifier = Modifier.height(16.dp))
        TradingPreferencesSection(
            title = UiText.StringResource(R.string.trading_pref_amount),
            description = UiText.StringResource(R.string.trading_pref_amount_description),
            checked = state.amountInLots,
            onCheckedChange = onAmountInLotsChanged,
        )
        Spacer(modifier = Modifier.height(16.dp))
        TradingPreferencesSection(
            title = UiText.StringResource(R.string.trading_pref_trigger_validation),
            description = UiText.StringResource(R.string.trading_pref_trigger_validation_description),
            checked = state.orderTrigger,
            onCheckedChange = onOrderTriggerChanged,
        )
        Spacer(modifier = Modifier.height(16.dp))
        TradingPreferencesSection(
            title = UiText.StringResource(R.string.trading_pref_sl_tp_levels),
            description = UiText.StringResource(R.string.trading_pref_sl_tp_levels_description),
            checked = state.slTpOnChart,
            onCheckedChange = onSlTpOnChartChanged,
        )
        Spacer(modifier = Modifier.height(16.dp))
        TradingPreferencesSection(
            title = UiText.StringResource(R.string.trading_pref_one_click_trading),
            description = UiText.StringResource(R.string.trading_pref_one_click_trading_description),
            checked = state.oneClickTrading,
            onCheckedChange = onOneClickTradingChanged,
        )
        // The trailing spacer keeps the last section off the bottom edge when the column is
        // scrolled to its end.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Renders the screen with its default state and no-op callbacks in both light and dark modes.
 */
@PreviewLightDark
@Composable
private fun TradingPreferencesScreenPreview() {
    ForexTheme {
        TradingPreferencesScreen()
    }
}
