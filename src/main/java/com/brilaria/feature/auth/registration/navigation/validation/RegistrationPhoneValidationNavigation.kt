/*
 * Builds the phone-number step of registration as a nested graph that opens on the validation
 * screen and also holds the phone verification graph, so the flow runs from validation into
 * verification. Callers enter it with navigateToPhoneValidation; each callback is either given to
 * the validation screen or passed unchanged into the verification graph.
 */
package com.brilaria.feature.auth.registration.navigation.validation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.auth.registration.navigation.verification.navigateToPhoneVerification
import com.brilaria.feature.auth.registration.navigation.verification.registrationPhoneVerificationScreen
import com.brilaria.feature.auth.registration.validation.RegistrationPhoneValidationRoute
import com.brilaria.feature.auth.shared_data.model.PrefilledUsernameData

const val regPhoneRoute = "reg_phone_route"
const val regPhoneRoutePattern = "reg_phone_graph"

/**
 * Navigates to the screen route rather than the graph route, with the call wrapped in
 * safeNavigate.
 */
fun NavController.navigateToPhoneValidation() = safeNavigate {
    navigate(regPhoneRoute)
}

fun NavGraphBuilder.registrationPhoneValidationScreen(
    navController: NavController,
    onHelpClicked: () -> Unit = {},
    onPinSaved: () -> Unit = {},
    onNavigateToLogin: (PrefilledUsernameData) -> Unit = { },
) {
    navigation(
        startDestination = regPhoneRoute,
        route = regPhoneRoutePattern,
    ) {
        composable(route = regPhoneRoute) {
            RegistrationPhoneValidationRoute(
                navController,
                onNavigateToSignIn = onNavigateToLogin,
                onNavigateToPhoneVerification = {
                    navController.navigateToPhoneVerification()
                },
                onBackClick = {
                    navController.navigateUp()
                },
            )
        }

        // Registered inside this graph, so verification destinations live under reg_phone_graph;
        // onHelpClicked and onPinSaved are used only here, never by the validation screen itself.
        registrationPhoneVerificationScreen(
            navController = navController,
            onHelpClicked = onHelpClicked,
            onPinSaved = onPinSaved,
        )
    }
}
