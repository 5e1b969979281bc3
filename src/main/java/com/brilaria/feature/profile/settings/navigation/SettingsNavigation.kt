/*
 * Builds a nested settings navigation graph and gives callers a way to open it. settingsGraph
 * makes the settings screen the graph's start destination and adds the chart cache screen inside
 * the same graph, both using the shared enter and exit transitions. The same onBack callback goes
 * to both screens. navigateToSettings targets the settings screen route, not the graph route.
 */
package com.brilaria.feature.profile.settings.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.designsystem.animation.forexEnterScreenTransition
import com.brilaria.designsystem.animation.forexExitScreenTransition
import com.brilaria.feature.profile.settings.SettingsRoute
import com.brilaria.feature.profile.settings.chart_cache.navigation.chartCacheScreen
import com.brilaria.feature.profile.settings.chart_cache.navigation.navigateToChartCache

/**
 * The graph route must differ from its start destination's route so the graph and its first screen
 * can be addressed separately.
 */
const val settingRoutePattern = "setting_graph"
const val settingsRoute = "settings_route"

fun NavController.navigateToSettings(navOptions: NavOptions? = null) {
    this.safeNavigate { it.navigate(settingsRoute, navOptions) }
}

fun NavGraphBuilder.settingsGraph(onBack: () -> Unit, navController: NavController) {
    this.navigation(
        startDestination = settingsRoute,
        route = settingRoutePattern,
        enterTransition = forexEnterScreenTransition(),
        exitTransition = forexExitScreenTransition()
    ) {
        this.composable(settingsRoute) {
            // Keyed on navController, so SettingsRoute keeps receiving the same lambda instance
            // across recompositions until the controller changes.
            val onChartCacheClick = remember(navController) {
                { navController.navigateToChartCache() }
            }
            SettingsRoute(
                onBack = onBack,
                navigateToChartCache = onChartCacheClick
            )
        }
        // Registered inside the nested graph, so the chart cache screen is reachable from settings
        // and shares the graph's transitions.
        this.chartCacheScreen(onBack)
    }
}
