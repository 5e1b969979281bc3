/*
 * Builds the leaders section as a nested, type-safe graph keyed by LeadersRoutePattern, which
 * starts at LeadersRoute and also holds the leader overview and filter graphs. The leaders screen
 * gets its navigation actions as NavController function references, so it builds no routes itself.
 */
package com.brilaria.feature.copy_trading.leaders.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.copy_trading.leaders.navigation.LeadersRoute
import com.brilaria.feature.copy_trading.leaders.filters.navigation.filterGraph
import com.brilaria.feature.copy_trading.leaders.filters.navigation.navigateToFilterGraph
import com.brilaria.feature.copy_trading.leaders.leader_overview.navigation.leaderOverviewGraph
import com.brilaria.feature.copy_trading.leaders.leader_overview.navigation.navigateToLeaderOverviewGraph

/**
 * Targets the graph object rather than LeadersRoute, so the graph opens at its start destination.
 */
fun NavController.navigateToLeadersGraph(navOptions: NavOptions? = null) = safeNavigate {
    navigate(route = LeadersRoutePattern, navOptions)
}

fun NavGraphBuilder.leadersGraph(
    navController: NavHostController,
    navigateToSelfTrading: () -> Unit = {},
) {
    navigation<LeadersRoutePattern>(
        startDestination = LeadersRoute::class,
    ) {
        composable<LeadersRoute> {
            // Fully qualified because this screen composable has the same name as the imported
            // route object.
            com.brilaria.feature.copy_trading.leaders.LeadersRoute(
                navController = navController,
                navigateToSelfTrading = navigateToSelfTrading,
                navigateToLeaderOverview = navController::navigateToLeaderOverviewGraph,
                navigateToFilters = navController::navigateToFilterGraph,
            )
        }

        leaderOverviewGraph(navController)

        filterGraph(navController)
    }
}
