/*
 * Registers the email validation screen as the start of its own nested graph, with email
 * verification nested inside that graph. The screen reports a prefilled username to the login
 * callback, moves forward to email verification, and goes back with navigateUp. Help and pin
 * callbacks are passed straight to the verification graph, so any tagging by authorization type
 * has to happen in the caller.
 */
package com.brilaria.feature.auth.registration.navigation.validation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.auth.registration.navigation.verification.navigateToEmailVerification
import com.brilaria.feature.auth.registration.navigation.verification.registrationEmailVerificationScreen
import com.brilaria.feature.auth.registration.validation.RegistrationEmailValidationRoute
import com.brilaria.feature.auth.shared_data.model.PrefilledUsernameData

/**
 * The first constant names the composable screen, and the second names the graph that wraps it.
 */
const val regEmailRoute = "reg_email_route"
const val regEmailRoutePattern = "reg_email_graph"

/**
 * Targets the screen route rather than the graph pattern. Because that route is the graph's start
 * destination, entering it also enters the graph.
 */
fun NavController.navigateToEmailValidation() =
    safeNavigate {
        navigate(regEmailRoute)
    }

fun NavGraphBuilder.registrationEmailValidationScreen(
    navController: NavController,
    onHelpClicked: () -> Unit = {},
    onPinSaved: () -> Unit = {},
    onNavigateToLogin: (PrefilledUsernameData) -> Unit = {}
) = navigation(
    startDestination = regEmailRoute,
    route = regEmailRoutePattern,
    builder = {
        composable(route = regEmailRoute) {
            // Going back uses navigateUp, which returns to the previous destination, such as the
            // country screen that navigated here on confirm.
            RegistrationEmailValidationRoute(
                navController = navController,
                onUsernamePrefilled = onNavigateToLogin,
                onNavigateToEmailVerification = { navController.navigateToEmailVerification() },
                onBack = navController::navigateUp
            )
        }
        registrationEmailVerificationScreen(
            navController = navController,
            onHelpClicked = onHelpClicked,
            onPinSaved = onPinSaved
        )
    }
)
