/*
 * Registers the phone verification screen as the start of a nested graph that also holds the
 * password creation destinations, so both sit under reg_phone_verification_graph. The phone
 * validation graph nests this one and enters it through navigateToPhoneVerification, and a
 * confirmed code moves on to password creation.
 */
package com.brilaria.feature.auth.registration.navigation.verification

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.auth.registration.navigation.password.navigateToPasswordCreation
import com.brilaria.feature.auth.registration.navigation.password.registrationPasswordScreen
import com.brilaria.feature.auth.registration.verification.RegistrationPhoneVerificationRoute
import com.brilaria.feature.auth.shared_data.model.AuthorizationType

const val regPhoneVerificationRoute = "reg_phone_verification_route"
const val regPhoneVerificationRoutePattern = "reg_phone_verification_graph"

fun NavController.navigateToPhoneVerification() = safeNavigate {
    navigate(regPhoneVerificationRoute)
}

fun NavGraphBuilder.registrationPhoneVerificationScreen(
    navController: NavController,
    onHelpClicked: () -> Unit = {},
    onPinSaved: () -> Unit = {},
) {
    navigation(
        startDestination = regPhoneVerificationRoute,
        route = regPhoneVerificationRoutePattern,
    ) {
        composable(route = regPhoneVerificationRoute) {
            // onNavigateBack runs the caller's onHelpClicked lambda, and onBackPressed pops one
            // destination with navigateUp; the NavController is also handed to the screen itself.
            RegistrationPhoneVerificationRoute(
                navController,
                onNavigateToPasswordCreation = {
                    navController.navigateToPasswordCreation()
                },
                onNavigateBack = onHelpClicked,
                onBackPressed = {
                    navController.navigateUp()
                },
            )
        }

        // Passes AuthorizationType.REG_PHONE where the email flow passes REG_EMAIL to the same
        // builder; onPinSaved is forwarded unchanged, so the callback given at the top of the
        // phone flow ends up here.
        registrationPasswordScreen(
            navController = navController,
            authorizationType = AuthorizationType.REG_PHONE,
            onPinSaved = onPinSaved,
        )
    }
}
