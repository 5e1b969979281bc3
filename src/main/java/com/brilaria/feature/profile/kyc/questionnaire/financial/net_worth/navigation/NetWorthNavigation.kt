/*
 * Adds the net worth questionnaire screen to a navigation graph and opens it.
 * navigateToNetWorthScreen pushes netWorthRoute through safeNavigate. netWorthScreen registers
 * that route with a left-sliding enter transition, gets the KycQuestionnaireViewModel and passes
 * it to NetWorthIncomeRoute.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.net_worth.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.designsystem.animation.forexEnterTransition
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel
import com.brilaria.feature.profile.kyc.questionnaire.financial.net_worth.NetWorthIncomeRoute

/**
 * The same string is used both to register the destination and to navigate to it, so a change here
 * affects both.
 */
const val netWorthRoute = "net_worth_route"

fun NavController.navigateToNetWorthScreen(navOptions: NavOptions? = null) =
    safeNavigate { navigate(netWorthRoute, navOptions) }

/**
 * When vmEntry is null, the view model is scoped to this destination's own back stack entry, so
 * its state lasts only while that entry exists.
 */
fun NavGraphBuilder.netWorthScreen(
    vmEntry: NavBackStackEntry?
) {
    composable(
        route = netWorthRoute,
        enterTransition = forexEnterTransition(AnimatedContentTransitionScope.SlideDirection.Left),
    ) { entry ->
        // Share the questionnaire view model with the given entry when one is provided
        val vm = hiltViewModel<KycQuestionnaireViewModel>(vmEntry ?: entry)
        NetWorthIncomeRoute(vm)
    }
}
