/*
 * Registers the discovery screen as a nested navigation graph and adds a NavController extension
 * that opens it. Both use serializable, type-safe route objects, and the screen receives the
 * caller's navigation callbacks.
 */
package com.brilaria.feature.self_trading.discovery.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.core.domain.discovery.model.ParcelableTradingCentral
import com.brilaria.feature.self_trading.discovery.components.DiscoveryRoute

fun NavController.navigateToDiscoveryGraph(
    navOptions: NavOptions? = null
) = safeNavigate {
    navigate(DiscoveryNavigationRoute, navOptions)
}

fun NavGraphBuilder.discoveryGraph(
    navigateToAccountOverview: () -> Unit = {},
    navigateToCopyTrading: () -> Unit = {},
    navigateToNewDetails: (ParcelableTradingCentral) -> Unit = {},
    navigateBack: () -> Unit = {}
) {
    // The pattern object keys the graph, and the route object is its start and only destination,
    // so navigating to the route lands on the discovery screen.
    navigation<DiscoveryNavigationRoutePattern>(
        startDestination = DiscoveryNavigationRoute,
    ) {
        composable<DiscoveryNavigationRoute> {
            DiscoveryRoute(
                navigateToAccountOverview = navigateToAccountOverview,
                navigateToCopyTrading = navigateToCopyTrading,
                navigateToNewDetails = navigateToNewDetails
            )
        }
    }
}
