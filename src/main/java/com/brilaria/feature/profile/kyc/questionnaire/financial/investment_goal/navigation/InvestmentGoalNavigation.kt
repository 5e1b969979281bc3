/*
 * Registers the investment-goal screen in a Compose navigation graph and gives NavController a way
 * to open it, both keyed by the same route string. The screen gets its KycQuestionnaireViewModel
 * through Hilt, scoped to a back stack entry the caller passes in when there is one. This lets
 * several questionnaire screens share one view model.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.investment_goal.navigation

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
import com.brilaria.feature.profile.kyc.questionnaire.financial.investment_goal.InvestmentGoalIncomeRoute

const val investmentGoalRoute = "investment_goal_route"

fun NavController.navigateToInvestmentGoalScreen(navOptions: NavOptions? = null) {
    safeNavigate {
        navigate(investmentGoalRoute, navOptions)
    }
}

/**
 * When vmEntry is null, the view model is scoped to this destination's own entry, so it does not
 * share state with other screens.
 */
fun NavGraphBuilder.investmentGoalScreen(vmEntry: NavBackStackEntry?) {
    composable(
        route = investmentGoalRoute,
        enterTransition = forexEnterTransition(AnimatedContentTransitionScope.SlideDirection.Left)
    ) { backStackEntry ->
        val viewModel = hiltViewModel<KycQuestionnaireViewModel>(vmEntry ?: backStackEntry)

        InvestmentGoalIncomeRoute(viewModel)
    }
}
