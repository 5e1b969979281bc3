/*
 * Adds the professional status screen to a navigation graph and gives NavController a way to open
 * it. Both use professionalStatusRoute, so professionalStatusScreen must have registered the
 * destination before navigateToProfessionalStatus is called. The screen's composable gets a
 * KycQuestionnaireViewModel from Hilt and passes it to ProfessionalStatusRoute.
 */
package com.brilaria.feature.profile.kyc.questionnaire.professional.professional_status.navigation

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
import com.brilaria.feature.profile.kyc.questionnaire.professional.professional_status.ProfessionalStatusRoute

const val professionalStatusRoute = "professional_status_route"

fun NavController.navigateToProfessionalStatus(
    navOptions: NavOptions? = null,
) = safeNavigate { navigate(professionalStatusRoute, navOptions) }

fun NavGraphBuilder.professionalStatusScreen(vmEntry: NavBackStackEntry?) {
    composable(
        route = professionalStatusRoute,
        enterTransition = forexEnterTransition(AnimatedContentTransitionScope.SlideDirection.Left),
    ) { backStackEntry ->
        // Share the questionnaire view model with the parent entry when one is given
        val owner = vmEntry ?: backStackEntry
        // hiltViewModel scopes the instance to the owner's store, so with a null vmEntry the view
        // model is tied to this screen's own back stack entry and is separate from other screens'
        // instances.
        val vm = hiltViewModel<KycQuestionnaireViewModel>(owner)
        ProfessionalStatusRoute(vm)
    }
}
