/*
 * Registers the origin-of-funds destination in a navigation graph and adds a NavController
 * extension that opens it through safeNavigate. The destination shows OriginOfFundsIncomeRoute
 * with a KycQuestionnaireViewModel.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.origin_of_funds.navigation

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
import com.brilaria.feature.profile.kyc.questionnaire.financial.origin_of_funds.OriginOfFundsIncomeRoute

/**
 * Used both to navigate and to register the destination, so both sides change together.
 */
const val originOfFundsRoute = "origin_of_funds_route"

fun NavController.navigateToOriginOfFundsScreen(navOptions: NavOptions? = null) = safeNavigate {
    navigate(originOfFundsRoute, navOptions)
}

/**
 * A null vmEntry scopes the view model to this destination's own entry, so its state is cleared
 * when that entry leaves the back stack.
 */
fun NavGraphBuilder.originOfFundsScreen(vmEntry: NavBackStackEntry?) {
    composable(
        route = originOfFundsRoute,
        enterTransition = forexEnterTransition(AnimatedContentTransitionScope.SlideDirection.Left)
    ) {
        // Shares the questionnaire view model with the given entry when one is supplied
        val viewModel: KycQuestionnaireViewModel =
            hiltViewModel(viewModelStoreOwner = vmEntry ?: it)

        OriginOfFundsIncomeRoute(
            model = viewModel,
        )
    }
}
