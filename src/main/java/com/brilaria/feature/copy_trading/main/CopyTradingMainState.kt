/*
 * Wraps a NavHostController to drive navigation for the copy-trading main screen. Composable
 * getters read the current back stack entry and map its route to one of three top-level
 * destinations, so callers can tell whether a top-level screen is showing. Navigation calls share
 * one option set that trims the back stack to the graph's start. The remember helper keeps one
 * instance per controller across recompositions.
 */
package com.brilaria.feature.copy_trading.main

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.brilaria.feature.copy_trading.copy_rules.navigation.CopyRulesRoute
import com.brilaria.feature.copy_trading.copy_rules.navigation.navigateToCopyRules
import com.brilaria.feature.copy_trading.leaders.navigation.LeadersRoute
import com.brilaria.feature.copy_trading.leaders.navigation.navigateToLeadersGraph
import com.brilaria.feature.copy_trading.main.navigation.TopLevelDestination
import com.brilaria.feature.profile.profile_screen.navigation.ProfileRoute
import com.brilaria.feature.profile.profile_screen.navigation.navigateToProfile
import com.brilaria.feature.webview.navigation.navigateToWebviewGraph

class CopyTradingMainState(
    val navController: NavHostController
) {

    val topLevelDestinations: List<TopLevelDestination> = listOf(
        TopLevelDestination.Leaders,
        TopLevelDestination.CopyRules,
        TopLevelDestination.Profile
    )

    val currentDestination: NavDestination?
        @Composable get() = navController.currentBackStackEntryAsState().value?.destination

    private val topLevelDestination: TopLevelDestination?
        @Composable get() {
            val currentDestination: NavDestination? = currentDestination
            // A match needs the route string to equal the route class's qualified name exactly;
            // any other route, or an empty back stack, gives null.
            return when(currentDestination?.route) {
                LeadersRoute::class.qualifiedName -> TopLevelDestination.Leaders
                CopyRulesRoute::class.qualifiedName -> TopLevelDestination.CopyRules
                ProfileRoute::class.qualifiedName -> TopLevelDestination.Profile
                else -> null
            }
        }

    val isTopLevelDestination: Boolean
        @Composable get() = topLevelDestination != null

    fun navigateToTopLevelDestination(
        topLevelDestination: TopLevelDestination
    ) {
        // Popping to the start destination keeps tab switches from piling up screens; when
        // isInitial is true the start destination is popped too.
        val topLevelNavOptions = navOptions {
            popUpTo(navController.graph.findStartDestination().id) {
                inclusive = topLevelDestination.isInitial
                saveState = true
            }
            // launchSingleTop stops a repeat tap from stacking a second copy, and restoreState
            // false means the state saved on pop is not brought back.
            launchSingleTop = true
            restoreState = false
        }
        when (topLevelDestination) {
            TopLevelDestination.Leaders -> navController.navigateToLeadersGraph(topLevelNavOptions)
            TopLevelDestination.CopyRules -> navController.navigateToCopyRules(topLevelNavOptions)
            TopLevelDestination.Profile -> navController.navigateToProfile(topLevelNavOptions)
        }
    }

    fun navigateToTrustpilotWebView(
        trustpilotUrl: String
    ) {
        // Percent-encoding lets a URL containing slashes or query characters travel as a single
        // route argument.
        val encodedUrl = Uri.encode(trustpilotUrl)
        navController.navigateToWebviewGraph(encodedUrl = encodedUrl)
    }
}

@Composable
fun rememberCopyTradingMainStateState(
    controller: NavHostController = rememberNavController()
) = remember(controller) {
    CopyTradingMainState(controller)
}
