/*
 * Registers the advanced filter destination in a navigation graph and gives callers a helper to
 * open it. Its screen takes the filter view model from the leaders back stack entry and passes it,
 * with back and country-picker callbacks, to AdvancedFilterRoute.
 */
package com.brilaria.feature.copy_trading.leaders.filters.advanced.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.quararo.common.country_picker.navigation.navigateToCountryPickerGraph
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.copy_trading.leaders.filters.FilterViewModel
import com.brilaria.feature.copy_trading.leaders.filters.advanced.AdvancedFilterRoute
import com.brilaria.feature.copy_trading.leaders.navigation.LeadersRoute
import com.brilaria.feature.copy_trading.leaders.navigation.LeadersRoutePattern

/**
 * The same string is used both to navigate and to register the destination, so the two always
 * match.
 */
const val advancedFilterRoute = "advanced_filter_route"

fun NavController.navigateToAdvancedFilterScreen(
    navOptions: NavOptions? = null,
) = safeNavigate { navigate(advancedFilterRoute, navOptions) }

fun NavGraphBuilder.advancedFilterScreen(
    navController: NavController,
) = composable(route = advancedFilterRoute) { backStackEntry ->
    // The view model is scoped to the leaders entry so the filter state is shared with it.
    val parentEntry = remember { navController.getBackStackEntry<LeadersRoutePattern>() }
    // This is the advanced filter entry's own handle, not the leaders entry's.
    val parentSavedStateHandle = backStackEntry.savedStateHandle
    val filterViewModel: FilterViewModel = hiltViewModel(parentEntry)
    // Pops back to the leaders entry, keeping it, and drops the popped entries' state; keying on
    // navController keeps the lambda stable across recompositions.
    val onBack = remember<() -> Unit>(navController) {
        { navController.popBackStack<LeadersRoute>(inclusive = false, saveState = false) }
    }
    // Passes the current country codes so the picker opens with them preselected.
    val onCountriesSelected = remember<(List<String>) -> Unit>(navController) {
        { codes -> navController.navigateToCountryPickerGraph(selectedCountryCodes = codes) }
    }

    AdvancedFilterRoute(
        savedStateHandle = parentSavedStateHandle,
        commonVm = filterViewModel,
        onNavigateToLeaders = onBack,
        onNavigateToCountryPicker = onCountriesSelected,
    )
}
