/*
 * Registers the archived-accounts tab as a Compose navigation destination and provides navigation
 * to it. Both use the same route string, so changing it affects both sides.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.archived_accounts.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.archived_accounts.ArchiveAccountsRoute

const val archivedAccountsTabNavigationRoute = "archived_accounts_tab_route"

fun NavController.navigateToArchivedAccountsTab(navOptions: NavOptions? = null) {
    // The navigate call runs inside safeNavigate rather than directly. navOptions is passed
    // through unchanged and defaults to null.
    this.safeNavigate {
        navigate(archivedAccountsTabNavigationRoute, navOptions)
    }
}

fun NavGraphBuilder.archivedAccountsTab() {

    composable(archivedAccountsTabNavigationRoute) {
        ArchiveAccountsRoute()
    }

}
