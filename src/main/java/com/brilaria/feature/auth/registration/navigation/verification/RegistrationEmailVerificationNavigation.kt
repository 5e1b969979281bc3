/*
 * Registers the email verification screen as the start of its own nested graph and, beside that
 * graph, the password creation destinations with REG_EMAIL. A confirmed code moves on through
 * navigateToPasswordCreation, and navigateToEmailVerification is the entry point callers use to
 * reach this step.
 */
package com.brilaria.feature.auth.registration.navigation.verification

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.auth.registration.navigation.password.navigateToPasswordCreation
import com.brilaria.feature.auth.registration.navigation.password.registrationPasswordScreen
import com.brilaria.feature.auth.registration.verification.RegistrationEmailVerificationRoute
import com.brilaria.feature.auth.shared_data.model.AuthorizationType

const val regEmailVerificationRoute = "reg_email_verification_route"
const val regEmailVerificationRoutePattern = "reg_email_verification_graph"

fun NavController.navigateToEmailVerification() = safeNavigate {
    navigate(regEmailVerificationRoute)
}

fun NavGraphBuilder.registrationEmailVerificationScreen(
    navController: NavController,
    onHelpClicked: () -> Unit = {},
    onPinSaved: () -> Unit = {},
) {
    navigation(
        startDestination = regEmailVerificationRoute,
        route = regEmailVerificationRoutePattern,
    ) {
        composable(route = regEmailVerificationRoute) {
            // The screen's onBack is answered by the caller's onHelpClicked lambda, while
            // onCodeCleared pops one destination with navigateUp.
            RegistrationEmailVerificationRoute(
                navController,
                onNavigateToPasswordCreation = {
                    navController.navigateToPasswordCreation()
                },
                onBack = onHelpClicked,
                onCodeCleared = {
                    navController.navigateUp()
                },
            )
        }
    }

    // Called on the outer builder after the navigation block closes, so the password destinations
    // become siblings of reg_email_verification_graph rather than its children, unlike the phone
    // flow, which nests them inside its verification graph.
    registrationPasswordScreen(
        navController = navController,
        authorizationType = AuthorizationType.REG_EMAIL,
        onPinSaved = onPinSaved,
    )
}
