/*
 * Defines a nested navigation graph on the route "filter_graph", whose only destination comes from
 * advancedFilterScreen. It also adds a NavController extension that opens this graph through
 * safeNavigate.
 */
package com.brilaria.feature.copy_trading.leaders.filters.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.navigation

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.copy_trading.leaders.filters.advanced.navigation.advancedFilterScreen

const val filterNavigationRoutePattern = "filter_graph"

fun NavController.navigateToFilterGraph(navOptions: NavOptions? = null) =
    this.safeNavigate { navigate(filterNavigationRoutePattern, navOptions) }

fun NavGraphBuilder.filterGraph(navController: NavController) {
    // The start destination must match a route that advancedFilterScreen registers inside this
    // block.
    navigation(
        startDestination = "advanced_filter_route",
        route = filterNavigationRoutePattern
    ) {
        advancedFilterScreen(navController)
    }
}
