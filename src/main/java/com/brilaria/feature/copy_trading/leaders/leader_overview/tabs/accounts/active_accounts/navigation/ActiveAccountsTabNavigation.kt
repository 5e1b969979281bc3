/*
 * Registers the active-accounts tab as a navigation destination and gives NavController a way to
 * open it by route. The destination renders ActiveAccountsRoute and hands it a callback that opens
 * the leader overview graph with the callback's argument.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.active_accounts.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.copy_trading.leaders.leader_overview.navigation.navigateToLeaderOverviewGraph
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.active_accounts.ActiveAccountsRoute

/**
 * The navigation call and the composable destination both use this string, so the two stay
 * matched.
 */
const val activeAccountsTabNavigationRoute = "active_accounts_tab_route"

fun NavController.navigateToActiveAccountsTab(navOptions: NavOptions? = null) {
    safeNavigate { navigate(activeAccountsTabNavigationRoute, navOptions) }
}

fun NavGraphBuilder.activeAccountsTab(navController: NavController) {
    composable(route = activeAccountsTabNavigationRoute) {
        // remember keyed on navController keeps the same lambda across recompositions and builds a
        // new one only when the controller changes.
        ActiveAccountsRoute(
            navigateToLeaderOverview = remember(navController) { { navController.navigateToLeaderOverviewGraph(it) } }
        )
    }
}
