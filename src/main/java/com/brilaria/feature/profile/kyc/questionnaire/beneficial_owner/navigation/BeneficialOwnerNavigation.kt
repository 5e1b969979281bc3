/*
 * Registers the beneficial-owner destination under a fixed route, and adds a NavController
 * extension that opens it through safeNavigate. The screen slides in from the left and renders
 * BeneficialOwnerRoute with a Hilt-provided KycQuestionnaireViewModel.
 */
package com.brilaria.feature.profile.kyc.questionnaire.beneficial_owner.navigation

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
import com.brilaria.feature.profile.kyc.questionnaire.beneficial_owner.BeneficialOwnerRoute

/**
 * The navigate call and the composable registration both use this string, so they always stay
 * matched.
 */
const val beneficialOwnerRoute = "beneficial_owner_route"

fun NavController.navigateToBeneficialOwnerScreen(navOptions: NavOptions? = null) {
    safeNavigate {
        navigate(beneficialOwnerRoute, navOptions)
    }
}

fun NavGraphBuilder.beneficialOwnerScreen(vmEntry: NavBackStackEntry?) {
    composable(
        route = beneficialOwnerRoute,
        enterTransition = forexEnterTransition(AnimatedContentTransitionScope.SlideDirection.Left),
    ) { navBackStackEntry ->
        // Scope the view model to the given entry when one is provided
        val owner = vmEntry ?: navBackStackEntry
        // If several screens pass the same entry, Hilt returns one shared view model for all of
        // them; otherwise the instance lives only as long as this destination.
        val model = hiltViewModel<KycQuestionnaireViewModel>(owner)
        BeneficialOwnerRoute(model)
    }
}
