/*
 * Adds the advanced copy-rule screen to a navigation graph and opens it, with both sides sharing
 * one route string. copyRuleAdvancedScreen registers the composable destination, and
 * navigateToCopyRuleAdvanced navigates to that route inside safeNavigate.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.quararo.copy_trading.rule_edit_copy.advanced_screen.CopyRuleAdvancedRoute
import com.brilaria.common.navigation.safeNavigate

const val copyRuleAdvancedNavigationRoute = "copy_rule_advanced"

fun NavController.navigateToCopyRuleAdvanced(navOptions: NavOptions? = null) {
    safeNavigate {
        this.navigate(copyRuleAdvancedNavigationRoute, navOptions)
    }
}

fun NavGraphBuilder.copyRuleAdvancedScreen(navController: NavController) {
    composable(route = copyRuleAdvancedNavigationRoute) {
        // Back calls navigateUp on the same controller that is also handed to the route.
        CopyRuleAdvancedRoute(
            onBack = { navController.navigateUp() },
            navController = navController,
        )
    }
}
