/*
 * Adds the sign screen to a navigation graph and gives NavController a way to open it, both keyed
 * by signRoute. The screen's composable obtains a KycQuestionnaireViewModel from Hilt and passes
 * it to SignRoute.
 */
package com.brilaria.feature.profile.kyc.questionnaire.sign.navigation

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
import com.brilaria.feature.profile.kyc.questionnaire.sign.SignRoute

const val signRoute = "sign_route"

fun NavController.navigateToSignScreen(
    navOptions: NavOptions? = null,
) = safeNavigate { navigate(signRoute, navOptions) }

fun NavGraphBuilder.signScreen(vmEntry: NavBackStackEntry?) {
    composable(
        route = signRoute,
        enterTransition = forexEnterTransition(AnimatedContentTransitionScope.SlideDirection.Left),
    ) { backStackEntry ->
        // Share the questionnaire view model with the parent entry when one is given
        val owner = vmEntry ?: backStackEntry
        // The view model lives as long as the owner entry, so passing the same vmEntry here and to
        // other questionnaire screens makes them all work on a single instance.
        val vm = hiltViewModel<KycQuestionnaireViewModel>(owner)
        SignRoute(vm)
    }
}
