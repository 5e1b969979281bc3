/*
 * Defines the instrument list feature's nested navigation graph and the NavController extensions
 * that open it. The graph starts at InstrumentListRoute and holds the list screen and the
 * favorites screen. The list screen's edit action is what opens favorites. The favorites screen
 * looks up the list screen's back-stack entry, so the list must stay beneath it on the back stack.
 * Both navigation helpers run through safeNavigate.
 */
package com.brilaria.feature.self_trading.instrument_list.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.self_trading.instrument_list.screen.InstrumentListFavoriteRoute
import com.brilaria.feature.self_trading.instrument_list.screen.InstrumentListScreenRoute
import com.brilaria.feature.self_trading.instrument_list.vm.InstrumentListViewModel

/**
 * Targets the graph's own route rather than a screen, so navigation lands on the graph's start
 * destination, InstrumentListRoute.
 */
fun NavController.navigateToInstrumentListGraph(navOptions: NavOptions? = null) = safeNavigate {
  navigate(route = InstrumentsListRoutePattern, navOptions)
}

fun NavController.navigateToInstrumentListFavoriteScreen(navOptions: NavOptions? = null) =
  safeNavigate {
    navigate(route = InstrumentListFavoriteDestination, navOptions)
  }

fun NavGraphBuilder.instrumentListGraph(
  navController: NavController,
  onChangeTradingType: () -> Unit = {},
  onAccountOverview: () -> Unit = {},
  onOpenInstrument: (String) -> Unit = {},
) {
  // The nested graph is keyed by InstrumentsListRoutePattern; callbacks pass through unchanged to the
  // screens inside it.
  navigation<InstrumentsListRoutePattern>(startDestination = InstrumentListRoute::class) {
    instrumentListScreen(navController, onChangeTradingType, onAccountOverview, onOpenInstrument)
  }
}

private fun NavGraphBuilder.instrumentListScreen(
  navController: NavController,
  onChangeTradingType: () -> Unit = {},
  onAccountOverview: () -> Unit = {},
  onOpenInstrument: (String) -> Unit = {},
) {
  // The list screen's onEdit callback is the only place in this graph that opens favorites, which
  // keeps the list entry on the back stack beneath it.
  composable<InstrumentListRoute> {
    InstrumentListScreenRoute(
      onChangeTradingType = onChangeTradingType,
      onAccountOverview = onAccountOverview,
      onEdit = { navController.navigateToInstrumentListFavoriteScreen() },
      onOpenInstrument = onOpenInstrument,
    )
  }

  instrumentFavoriteListScreen(navController = navController)
}

private fun NavGraphBuilder.instrumentFavoriteListScreen(navController: NavController) {
  composable<InstrumentListFavoriteDestination> { backStackEntry ->
    // The favorites screen shares the view model of the instrument list entry.
    val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(InstrumentListRoute) }
    // The view model is scoped to the list entry, so it lives as long as that entry does.
    val viewModel: InstrumentListViewModel = hiltViewModel(parentEntry)
    InstrumentListFavoriteRoute(
      vm = viewModel,
      onBack = navController::navigateUp,
    )
  }
}
