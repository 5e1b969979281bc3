/*
 * Tracks which bottom-bar destination the navigation back stack is showing and switches between
 * those destinations. The class wraps one NavHostController. The current route is read as Compose
 * state and compared against the route class names to pick a destination. Navigation to every
 * destination shares one set of options that trims the back stack to the graph's start.
 */
package com.trading.feature.self_trading.main

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navOptions
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.brilaria.feature.orders.navigation.OrdersNavigationRoute
import com.brilaria.feature.orders.navigation.navigateToOrdersGraph
import com.brilaria.feature.profile.profile_screen.navigation.ProfileRoute
import com.brilaria.feature.profile.profile_screen.navigation.navigateToProfile
import com.brilaria.feature.self_trading.discovery.navigation.DiscoveryNavigationRoute
import com.brilaria.feature.self_trading.discovery.navigation.navigateToDiscoveryGraph
import com.brilaria.feature.self_trading.home.navigation.HomeRoute
import com.brilaria.feature.self_trading.home.navigation.navigateToHomeGraph
import com.brilaria.feature.self_trading.instrument_list.navigation.InstrumentListRoute
import com.brilaria.feature.self_trading.instrument_list.navigation.navigateToInstrumentListGraph
import com.brilaria.feature.webview.navigation.navigateToWebviewGraph
import com.trading.feature.self_trading.main.navigation.TopLevelDestination

class SelfTradingMainState(
    val navController: NavHostController
) {
    val topLevelDestinations: List<TopLevelDestination> = listOf(
        TopLevelDestination.Home,
        TopLevelDestination.Trading,
        TopLevelDestination.Discovery,
        TopLevelDestination.Orders,
        TopLevelDestination.Profile
    )

    /**
     * Reading the back stack entry as Compose state makes every composable getter built on this
     * recompose when navigation changes the current entry.
     */
    val currentDestination: NavDestination?
        @Composable
        get() = navController.currentBackStackEntryAsState().value?.destination

    // No route currently maps to a secondary-level destination, so this is always null.
    val secondaryLevelDestination: TopLevelDestination?
        @Composable get() {
            val route = currentDestination?.route ?: return null
            return when {
                else -> null
            }
        }

    private val topLevelDestination: TopLevelDestination?
        @Composable get() {

            // With no current entry there is no route, so the destination is unknown and the bar
            // treats the screen as not top-level.
            val route = currentDestination?.route ?: return null

            val homeRouteString = HomeRoute::class.qualifiedName ?: ""
            val tradingRouteString = InstrumentListRoute::class.qualifiedName ?: ""
            val ordersRouteString = OrdersNavigationRoute::class.qualifiedName ?: ""
            val discoveryRouteString = DiscoveryNavigationRoute::class.qualifiedName ?: ""
            val profileRouteString = ProfileRoute::class.qualifiedName ?: ""

            // Branches are tried in order. All except Orders need an exact route match, so a route
            // with arguments added to a class name would not count as that destination.
            return when {
                route == homeRouteString -> TopLevelDestination.Home

                route == tradingRouteString -> TopLevelDestination.Trading

                route == discoveryRouteString -> TopLevelDestination.Discovery

                // Orders matches by substring, so any route whose string contains the orders route
                // class name, such as a nested screen or one with arguments, still maps to Orders.
                route.contains(ordersRouteString) -> TopLevelDestination.Orders

                route == profileRouteString -> TopLevelDestination.Profile

                else -> null
            }
        }

    val isSecondaryLevelDestination: Boolean
        @Composable get() = secondaryLevelDestination != null

    val isTopLevelDestination: Boolean
        @Composable get() = topLevelDestination != null


    fun navigateToTopLevelDestination(
        topLevelDestination: TopLevelDestination
    ) {
        // Every tab switch pops back to the graph's start destination and saves the popped
        // entries' state. Whether the start destination itself is removed follows isInitial.
        // launchSingleTop stops reselecting the current tab from stacking a second copy.
        // restoreState is false, so saved state is not brought back on arrival.
        val navOptions = navOptions {
            popUpTo(navController.graph.findStartDestination().id) {
                inclusive = topLevelDestination.isInitial
                saveState = true
            }
            launchSingleTop = true
            restoreState = false
        }
        // Each destination goes to its own feature graph helper, and all of them get the same
        // options built above.
        when (topLevelDestination) {
            TopLevelDestination.Home -> navController.navigateToHomeGraph(
                navOptions = navOptions
            )

            TopLevelDestination.Trading -> navController.navigateToInstrumentListGraph(
                navOptions = navOptions
            )

            TopLevelDestination.Discovery -> navController.navigateToDiscoveryGraph(
                navOptions = navOptions
            )

            TopLevelDestination.Orders -> navController.navigateToOrdersGraph(navOptions)

            TopLevelDestination.Profile -> navController.navigateToProfile(
                navOptions = navOptions
            )

        }
    }

    fun navigateToTrustpilotWebView(trustpilotUrl: String) {
        // The URL is percent-encoded so characters like slashes and question marks travel as one
        // route argument instead of splitting the route.
        val encodedUrl = Uri.encode(trustpilotUrl)
        navController.navigateToWebviewGraph(
            encodedUrl = encodedUrl
        )
    }
}

/**
 * Keyed on navController, so one state object lives across recompositions and a new one is built
 * only when a different controller is passed in.
 */
@Composable
fun rememberSelfTradingMainStateState(
    navController: NavHostController = rememberNavController(),
) = remember(navController) {
    SelfTradingMainState(navController)
}
