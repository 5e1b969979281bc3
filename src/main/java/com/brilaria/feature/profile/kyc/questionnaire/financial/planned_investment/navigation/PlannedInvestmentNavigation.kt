/*
 * Registers the planned-investment questionnaire screen in a navigation graph and adds a
 * NavController extension that opens it by route, with the navigate call wrapped in safeNavigate.
 * The graph builder must run before navigation to the route can resolve. The screen can share one
 * KycQuestionnaireViewModel with other steps when a parent back stack entry is passed in.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.planned_investment.navigation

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
import com.brilaria.feature.profile.kyc.questionnaire.financial.planned_investment.PlannedInvestmentIncomeRoute

/**
 * Same string as Destination.PLANNED_INVESTMENT.route, so either can be used to reach this screen.
 */
const val plannedInvestmentRoute = "planned_investment_route"

fun NavController.navigateToPlannedInvestmentScreen(
    navOptions: NavOptions? = null
) = safeNavigate { navigate(plannedInvestmentRoute, navOptions) }

fun NavGraphBuilder.plannedInvestmentScreen(
    vmEntry: NavBackStackEntry?
) {
    composable(
        route = plannedInvestmentRoute,
        enterTransition = forexEnterTransition(AnimatedContentTransitionScope.SlideDirection.Left)
    ) {
        // With a non-null vmEntry, the view model is scoped to that entry, so every screen built
        // with the same entry gets one shared instance; with null, it falls back to this
        // destination's own entry and a separate instance.
        val model = hiltViewModel<KycQuestionnaireViewModel>(vmEntry ?: it)
        PlannedInvestmentIncomeRoute(model)
    }
}
