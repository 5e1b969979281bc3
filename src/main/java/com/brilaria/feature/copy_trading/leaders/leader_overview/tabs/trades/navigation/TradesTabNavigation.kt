/*
 * Wires the trades tab into navigation: tradesTab registers TradesRoute under a string route, and
 * navigateToTradesTab goes there through safeNavigate.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades.TradesRoute

/**
 * Both functions below use this constant, so the route registered and the route navigated to
 * cannot drift apart.
 */
const val tradesTabNavigationRoute = "trades_tab_route"

fun NavController.navigateToTradesTab(navOptions: NavOptions? = null) =
    safeNavigate {
        navigate(tradesTabNavigationRoute, navOptions)
    }

fun NavGraphBuilder.tradesTab() {
    composable(route = tradesTabNavigationRoute) {
        TradesRoute()
    }
}
