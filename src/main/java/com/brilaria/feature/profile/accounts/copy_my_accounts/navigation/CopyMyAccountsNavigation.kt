/*
 * Registers a nested navigation graph that holds the copy-my-accounts screen, and gives callers an
 * extension to navigate to it. The graph is registered under myAccountsNavigationRoutePattern,
 * while navigateToProfileCopyMyAccounts targets the inner screen route directly.
 */
package com.brilaria.feature.profile.accounts.copy_my_accounts.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.brilaria.designsystem.animation.forexEnterScreenTransition
import com.brilaria.designsystem.animation.forexExitScreenTransition
import com.brilaria.feature.profile.accounts.copy_my_accounts.CopyMyAccountsRoute

internal const val myAccountsNavigationRoute = "my_accounts_route"
/**
 * Used only as the graph's route; the start destination and the screen share
 * myAccountsNavigationRoute.
 */
internal const val myAccountsNavigationRoutePattern = "my_accounts_graph"

fun NavController.navigateToProfileCopyMyAccounts() = this.navigate(myAccountsNavigationRoute)

fun NavGraphBuilder.profileCopyMyAccountsScreen(
    navigateToWebview: (link: String) -> Unit,
    navController: NavController,
    onBack: () -> Unit = { navController.navigateUp() },
) {
    navigation(
        route = myAccountsNavigationRoutePattern,
        startDestination = myAccountsNavigationRoute,
    ) {
        composable(
            route = myAccountsNavigationRoute,
            enterTransition = forexEnterScreenTransition(),
            exitTransition = forexExitScreenTransition(),
        ) {
            // Both callbacks reach the route composable unchanged.
            CopyMyAccountsRoute(
                onBack = onBack,
                navigateToWebview = navigateToWebview,
            )
        }
    }
}
