/*
 * Registers the overview tab destination under one route string and gives NavController an
 * extension that navigates to that same string, so both sides depend on the shared constant.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.OverviewRoute

internal const val overviewTabNavigationRoute = "overview_tab_route"

/**
 * The navigate call runs inside the block handed to safeNavigate; navOptions defaults to null, so
 * callers may omit it.
 */
internal fun NavController.navigateToOverviewTab(navOptions: NavOptions? = null) =
    safeNavigate { navigate(overviewTabNavigationRoute, navOptions) }

internal fun NavGraphBuilder.overviewTab() {
    composable(route = overviewTabNavigationRoute) {
        OverviewRoute()
    }
}
