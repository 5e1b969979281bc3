/*
 * Registers a nested copy rules graph, keyed by CopyRulesRoutePattern, that opens on the rules
 * list and also holds a details screen taking a copy rule id. Card clicks on the list go to
 * navigateToCopyRuleDetails, which pushes the details route. The details screen reads the id back
 * with toRoute and hands further moves to the advanced editor, leader overview, webview or back up
 * the stack.
 */
package com.brilaria.feature.copy_trading.copy_rules.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute

import com.quararo.copy_trading.rule_edit_copy.advanced_screen.navigation.navigateToCopyRuleAdvanced
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.copy_trading.copy_rules.CopyRuleDetailsRoute
import com.brilaria.feature.copy_trading.copy_rules.navigation.CopyRulesRoute
import com.brilaria.feature.copy_trading.leaders.leader_overview.navigation.navigateToLeaderOverviewGraph

fun NavController.navigateToCopyRules(navOptions: NavOptions? = null) =
    safeNavigate { navigate(CopyRulesRoute, navOptions) }

/**
 * The given id is stored as the destination's copyRuleId argument.
 */
fun NavController.navigateToCopyRuleDetails(leaderId: Int) =
    safeNavigate { navigate(CopyRulesDetailsDestination(copyRuleId = leaderId)) }

fun NavGraphBuilder.copyRulesScreen(
    navigateToWebview: (url: String) -> Unit,
    navigateToSelfTrading: () -> Unit = {},
    onNavigateToProfile: () -> Unit = {},
    navController: NavController,
) {

    // The start destination is the list route declared inside this block, so entering the graph
    // shows the list first.
    navigation<CopyRulesRoutePattern>(
        startDestination = CopyRulesRoute::class
    ) {

        composable<CopyRulesRoute> {
            // This name is fully qualified because inside this package CopyRulesRoute means the
            // serializable route object, not this screen composable.
            com.brilaria.feature.copy_trading.copy_rules.CopyRulesRoute(
                navigateToWebview = navigateToWebview,
                onBack = navigateToSelfTrading,
                onLeaderCardClicked = navController::navigateToCopyRuleDetails
            )
        }

        composable<CopyRulesDetailsDestination> {
            // Rebuilds the typed destination from the back-stack entry's arguments to recover the
            // id passed by navigateToCopyRuleDetails.
            val copyRuleId = it.toRoute<CopyRulesDetailsDestination>().copyRuleId
            CopyRuleDetailsRoute(
                copyRuleId = copyRuleId,
                navigateToCopyRuleAdvanced = {
                    navController.navigateToCopyRuleAdvanced()
                },
                navigateToWebview = navigateToWebview,
                navigateToLeaderOverview = { navController.navigateToLeaderOverviewGraph(it) },
                navController = navController,
                onBack = { navController.navigateUp() }
            )
        }
    }
}
