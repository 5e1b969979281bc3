/*
 * Registers the questionnaire as a nested navigation graph and a NavController call that opens it
 * by the graph route, which lands on the questionnaire start destination. Back on that screen
 * calls navigateUp on the controller given when the graph is built.
 */
package com.brilaria.feature.profile.kyc.questionnaire

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.brilaria.common.navigation.safeNavigate

const val questionnaireRoute = "questionnaire_route"
const val questionnaireRoutePattern = "questionnaire_graph"

fun NavController.navigateToQuestionnaire(navOptions: NavOptions? = null) {
	safeNavigate {
		navigate(
			questionnaireRoutePattern,
			navOptions
		)
	}
}

fun NavGraphBuilder.kycQuestionnaireGraph(
	navController: NavController,
) {
	navigation(
		route = questionnaireRoutePattern,
		startDestination = questionnaireRoute
	) {
		composable(
			route = questionnaireRoute
		) {
			// Keyed on navController, so the lambda is recreated only when the controller changes
			// and onBack stays the same instance across recompositions.
			val onBack: () -> Unit = remember(navController) {
				{
					navController.navigateUp()
				}
			}
			KycQuestionnaireRoute(
				sharedVmEntry = it,
				onBack = onBack,
			)
		}
	}
}
