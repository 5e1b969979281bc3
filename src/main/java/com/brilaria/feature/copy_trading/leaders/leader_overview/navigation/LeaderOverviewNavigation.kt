/*
 * Registers a nested navigation graph for the leader overview, plus a NavController extension that
 * opens it; the graph route and its only destination both take leaderIdArg as an Int, and the
 * screen gets navigateUp as its back action.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.copy_trading.leaders.leader_overview.LeaderOverviewRoute

const val leaderIdArg = "leaderIdArg"
const val leaderOverviewNavigationRoute = "leader_overview_route/{$leaderIdArg}"
const val leaderOverviewNavigationRoutePattern = "leader_overview_graph/{$leaderIdArg}"

fun NavController.navigateToLeaderOverviewGraph(leaderId: Int, navOptions: NavOptions? = null) {
    // Fills the pattern's placeholder directly, so leaderId 42 gives "leader_overview_graph/42",
    // which matches leaderOverviewNavigationRoutePattern.
    safeNavigate { navigate("leader_overview_graph/$leaderId", navOptions) }
}

fun NavGraphBuilder.leaderOverviewGraph(navController: NavController) {
    navigation(
        startDestination = leaderOverviewNavigationRoute,
        route = leaderOverviewNavigationRoutePattern,
        arguments = listOf(navArgument(leaderIdArg) { type = NavType.IntType }),
    ) {
        // This destination declares the same argument name and type as the graph, so the id passed
        // to the graph reaches it as an Int.
        composable(
            route = leaderOverviewNavigationRoute,
            arguments = listOf(navArgument(leaderIdArg) { type = NavType.IntType }),
        ) {
            LeaderOverviewRoute(onBack = { navController.navigateUp() }, navController = navController)
        }
    }
}
