/*
 * Registers the similar-leaders tab as a composable destination under a fixed string route and
 * gives NavController a way to open it. Picking a leader on that screen opens the leader overview
 * graph with that leader's id.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.similar_leaders.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.copy_trading.leaders.leader_overview.navigation.navigateToLeaderOverviewGraph
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.similar_leaders.SimilarLeadersRoute

const val similarLeadersTabNavigationRoute = "similar_leaders_tab_route"

/**
 * Opens the tab through safeNavigate, passing along any navOptions the caller supplies.
 */
fun NavController.navigateToSimilarLeadersTab(
    navOptions: NavOptions? = null
) = this.safeNavigate {
    this.navigate(similarLeadersTabNavigationRoute, navOptions)
}

fun NavGraphBuilder.similarLeadersTab(navController: NavController) {
    composable(route = similarLeadersTabNavigationRoute) {
        SimilarLeadersRoute(
           navigateToLeaderOverview = {
               navController.navigateToLeaderOverviewGraph(leaderId = it)
           }
        )
    }
}
