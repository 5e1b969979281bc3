/*
 * Wires the chart cache screen into Compose navigation: chartCacheScreen registers ChartCacheRoute
 * under this route, and navigateToChartCache opens it through safeNavigate once the graph holds
 * that destination.
 */
package com.brilaria.feature.profile.settings.chart_cache.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.profile.settings.chart_cache.ChartCacheRoute

/**
 * Registration and navigation both use this constant, so they share the same route string.
 */
const val chartCacheRoute = "chart_cache_route"

fun NavController.navigateToChartCache(navOptions: NavOptions? = null) {
    safeNavigate {
        navigate(chartCacheRoute, navOptions)
    }
}

fun NavGraphBuilder.chartCacheScreen(onBack: () -> Unit) {
    composable(route = chartCacheRoute) {
        ChartCacheRoute(
            onBack = onBack
        )
    }
}
