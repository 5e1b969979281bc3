/*
 * Lays out the advanced leader filter, where three tabs (performance, risk and profile) sit in a
 * nested navigation host between an app bar and a button that shows leaders. AdvancedFilterRoute
 * reads the selected tab from its own view model and the shared filter state from the
 * FilterViewModel it is given. That shared view model gets the country picker result from the
 * saved state handle, is passed into the nested screens, and emits one-off actions that the route
 * turns into navigation callbacks or snackbars. A change of selected tab drives the nested
 * controller, and AdvancedFilterScreen only draws what it is handed.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.copy_trading.leaders.filters.advanced

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import com.quararo.common.country_picker.model.CountryPickerResult
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexBackNavigationIcon
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.tab.ForexTabRow
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.filters.FilterViewModel
import com.brilaria.feature.copy_trading.leaders.filters.advanced.performance.navigation.navigateToPerformanceFilterScreen
import com.brilaria.feature.copy_trading.leaders.filters.advanced.performance.navigation.performanceFilterScreen
import com.brilaria.feature.copy_trading.leaders.filters.advanced.profile.navigation.navigateToProfileFilterScreen
import com.brilaria.feature.copy_trading.leaders.filters.advanced.profile.navigation.profileFilterScreen
import com.brilaria.feature.copy_trading.leaders.filters.advanced.risk.navigation.navigateToRiskFilterScreen
import com.brilaria.feature.copy_trading.leaders.filters.advanced.risk.navigation.riskFilterScreen

/**
 * Connects both view models to the stateless screen, so every tab, the clear button and the
 * show-leaders button act on the same FilterViewModel instance.
 */
@Composable
internal fun AdvancedFilterRoute(
    model: AdvancedFilterViewModel = hiltViewModel(),
    savedStateHandle: SavedStateHandle,
    commonVm: FilterViewModel,
    onNavigateToLeaders: () -> Unit = {},
    onNavigateToCountryPicker: (List<String>) -> Unit = {},
    snackbarDelegate: ForexSnackbarDelegate = LocalForexSnackbarDelegate.current,
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    val commonState by commonVm.uiState.collectAsStateWithLifecycle()

    // Keeps a controller just for the nested tab graph, apart from the app's outer navigation, and
    // remembered so recomposition does not reset the tab back stack.
    val navController = rememberNavController()

    // Result handed back by the country picker screen
    val countryPickerResult by
        savedStateHandle
            .getStateFlow<CountryPickerResult?>(
                "country_picker_result",
                null,
            )
            .collectAsStateWithLifecycle()

    // Keyed on the result, so it runs again only when a different result arrives; the initial null
    // does nothing.
    LaunchedEffect(countryPickerResult) {
        countryPickerResult?.let {
            commonVm.setCountries(it)
        }
    }

    // The constant key starts collection once when the route enters composition and cancels it
    // when the route leaves, so actions are not collected twice.
    LaunchedEffect(null) {
        commonVm.uiActions.collect { action ->
            when (action) {
                FilterViewModel.UiAction.OnShowLeadersList -> onNavigateToLeaders()

                is FilterViewModel.UiAction.OnShowCountryPicker ->
                    onNavigateToCountryPicker(action.selectedCountryCodes)

                is FilterViewModel.UiAction.ShowSnackbar ->
                    snackbarDelegate.showSnackbar(action.visuals)
            }
        }
    }

    // Runs on first composition and again on each tab change, keeping the nested destination in
    // step with the selected tab.
    LaunchedEffect(state.selectedTab) {
        // Popping back to the start route with saveState, plus restoreState, keeps each tab's
        // state across switches, and launchSingleTop avoids stacking a copy of the current tab.
        // For example, RISK to PROFILE saves and pops risk down to performance, then pushes
        // profile.
        val navOptions = navOptions {
            popUpTo("performance_filter_route") { saveState = true }
            launchSingleTop = true
            restoreState = true
        }

        // The when covers every tab constant, so adding a tab without a branch here will not
        // compile.
        when (state.selectedTab) {
            AdvancedFilterViewModel.FilterTab.PERFORMANCE ->
                navController.navigateToPerformanceFilterScreen(navOptions)

            AdvancedFilterViewModel.FilterTab.RISK ->
                navController.navigateToRiskFilterScreen(navOptions)

            AdvancedFilterViewModel.FilterTab.PROFILE ->
                navController.navigateToProfileFilterScreen(navOptions)
        }
    }

    // The NavHost start destination and the popUpTo route above use the same route string, so they
    // must change together.
    AdvancedFilterScreen(
        state = state,
        commonState = commonState,
        onBack = commonVm::onBack,
        onClear = commonVm::onClear,
        onTabSelected = model::onTabSelected,
        onShowLeadersClicked = commonVm::onShowLeadersClicked,
        content = {

            NavHost(
                navController = navController,
                startDestination = "performance_filter_route",
                modifier = Modifier,
                builder = {
                    performanceFilterScreen(navController, commonVm)
                    riskFilterScreen(navController, commonVm)
                    profileFilterScreen(commonVm)
                },
            )
        },
    )
}

/**
 * Every parameter has a default, so the preview can call it with no arguments.
 */
@Composable
private fun AdvancedFilterScreen(
    state: AdvancedFilterViewModel.AdvancedFilterState =
        AdvancedFilterViewModel.AdvancedFilterState(),
    commonState: FilterViewModel.FilterState = FilterViewModel.FilterState(),
    onBack: () -> Unit = {},
    onClear: () -> Unit = {},
    onTabSelected: (Int) -> Unit = {},
    onShowLeadersClicked: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxSize().background(ForexTheme.colors.primaryBackground)) {
        ForexAppBar(
            title = UiText.StringResource(R.string.leaders_search_filters_title),
            navigationIcon = {
                IconButton(onClick = onBack) { ForexBackNavigationIcon(Modifier.size(18.dp)) }
            },
            actions = {
                TextButton(onClick = onClear) {
                    Text(
                        text = stringResource(R.string.copy_rule_settings_clear),
                        style = ForexTheme.typography.buttonSmallMedium12,
                        color = ForexTheme.colors.secondaryOnLight,
                    )
                }
            },
        )
        // The weight gives the tab row and the tab content the leftover height, which keeps the
        // button pinned at the bottom.
        Column(modifier = Modifier.weight(1f)) {
            // The highlight comes from the enum ordinal, so it is correct only while state.tabs
            // keeps the order of the FilterTab constants. A tapped index goes back through
            // onTabSelected.
            ForexTabRow(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                items = state.tabs.map { it.text },
                selectedIndex = state.selectedTab.ordinal,
                onItemSelected = onTabSelected,
            )

            content()
        }
        // The shared label is resolved to a plain string here and wrapped again, and the shared
        // loading flag drives the button's loading state.
        ForexButton(
            text = UiText.DynamicString(commonState.showButtonText.asString()),
            onClick = onShowLeadersClicked,
            modifier =
                Modifier.fillMaxWidth().padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 16.dp),
            loading = commonState.loading,
        )
    }
}

/**
 * Renders the screen with default empty states and no nested content.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    ForexTheme { AdvancedFilterScreen() }
}
