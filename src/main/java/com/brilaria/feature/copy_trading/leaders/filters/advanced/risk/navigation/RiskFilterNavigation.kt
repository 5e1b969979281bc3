/*
 * Registers the risk filter destination in a navigation graph and adds a NavController extension
 * that opens it. Both use the same route string, and the screen receives the shared
 * FilterViewModel passed in at registration.
 */
package com.brilaria.feature.copy_trading.leaders.filters.advanced.risk.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.copy_trading.leaders.filters.FilterViewModel
import com.brilaria.feature.copy_trading.leaders.filters.advanced.risk.RiskFilterRoute

/**
 * The navigate call and the composable registration both use this string, so the two must always
 * match.
 */
const val riskFilterRoute = "risk_filter_route"

fun NavController.navigateToRiskFilterScreen(navOptions: NavOptions? = null) {
    safeNavigate {
        this.navigate(riskFilterRoute, navOptions)
    }
}

fun NavGraphBuilder.riskFilterScreen(
    navController: NavController,
    commonVm: FilterViewModel,
) {
    composable(route = riskFilterRoute) {
        RiskFilterRoute(
            commonVm = commonVm
        )
    }
}
