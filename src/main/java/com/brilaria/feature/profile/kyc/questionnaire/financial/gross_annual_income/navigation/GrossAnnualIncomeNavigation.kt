/*
 * Registers the gross annual income destination in a navigation graph and provides the call that
 * opens it, both through one route constant. The destination builds its screen from a
 * KycQuestionnaireViewModel scoped to a caller-supplied back stack entry when one is given, so
 * questionnaire screens handed that entry share one state.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.gross_annual_income.navigation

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
import com.brilaria.feature.profile.kyc.questionnaire.financial.gross_annual_income.GrossAnnualIncomeRoute

const val grossAnnualRoute = "gross_annual_route"

/**
 * navOptions stays null unless the caller passes launch or pop behaviour, and the navigate call
 * runs inside the safeNavigate block.
 */
fun NavController.navigateToGrossAnnualScreen(navOptions: NavOptions? = null) {
    safeNavigate {
        navigate(grossAnnualRoute, navOptions)
    }
}

/**
 * With vmEntry null, the view model is scoped to this destination's own entry and lives only as
 * long as that entry stays on the back stack.
 */
fun NavGraphBuilder.grossAnnualScreen(vmEntry: NavBackStackEntry?) {
    composable(
        route = grossAnnualRoute,
        enterTransition = forexEnterTransition(AnimatedContentTransitionScope.SlideDirection.Left),
    ) { backStackEntry ->
        // Share the questionnaire view model with the given entry, falling back to this destination
        val viewModel = hiltViewModel<KycQuestionnaireViewModel>(
            viewModelStoreOwner = vmEntry ?: backStackEntry
        )
        GrossAnnualIncomeRoute(viewModel)
    }
}
