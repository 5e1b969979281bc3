/*
 * Registers the trading preferences screen in a navigation graph and adds a NavController
 * extension that opens it. Both use the one route constant, so renaming it changes both ends
 * together.
 */
package com.brilaria.feature.profile.trading_preferences.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.designsystem.animation.forexEnterScreenTransition
import com.brilaria.designsystem.animation.forexExitScreenTransition
import com.brilaria.feature.profile.trading_preferences.TradingPreferencesRoute

const val tradingPreferencesRoute = "trading_preferences_route"

fun NavController.navigateToTradingPreferences(navOptions: NavOptions? = null) {
  // navOptions is passed through unchanged to navigate, and null leaves the defaults in place.
  safeNavigate {
    navigate(tradingPreferencesRoute, navOptions)
  }
}

fun NavGraphBuilder.tradingPreferencesScreen(
  onBack: () -> Unit,
) {
  composable(
    route = tradingPreferencesRoute,
    enterTransition = forexEnterScreenTransition(),
    exitTransition = forexExitScreenTransition(),
  ) {
    TradingPreferencesRoute(
      onBack = onBack
    )
  }
}
