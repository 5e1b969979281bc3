/*
 * Registers the performance filter destination in a navigation graph and offers a call to open it.
 * Both rely on one shared route string.
 */
package com.brilaria.feature.copy_trading.leaders.filters.advanced.performance.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.copy_trading.leaders.filters.FilterViewModel
import com.brilaria.feature.copy_trading.leaders.filters.advanced.performance.PerformanceFilterRoute

/**
 * The navigate call and the composable registration both use this string, so the two must stay
 * equal for navigation to reach this screen.
 */
const val performanceFilterRoute = "performance_filter_route"

fun NavController.navigateToPerformanceFilterScreen(navOptions: NavOptions? = null) =
    this.safeNavigate { navigate(performanceFilterRoute, navOptions) }

fun NavGraphBuilder.performanceFilterScreen(navController: NavController, commonVm: FilterViewModel) {
    composable(performanceFilterRoute) {
        PerformanceFilterRoute(commonVm)
    }
}
