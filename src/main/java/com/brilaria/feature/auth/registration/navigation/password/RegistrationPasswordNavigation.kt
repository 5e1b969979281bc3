/*
 * Builds a nested navigation graph that starts at the password step and also contains the phone
 * and email personal-data steps, so both can be reached from inside it. navigateToPasswordCreation
 * navigates to the inner start route, not to the graph route. Once the password step continues,
 * the authorization type decides which personal-data step comes next. onPinSaved is passed
 * unchanged to both personal-data graphs.
 */
package com.brilaria.feature.auth.registration.navigation.password

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.auth.registration.navigation.personal_data.navigateToEmailPersonalData
import com.brilaria.feature.auth.registration.navigation.personal_data.navigateToPhonePersonalData
import com.brilaria.feature.auth.registration.navigation.personal_data.registrationPersonalDataEmailScreen
import com.brilaria.feature.auth.registration.navigation.personal_data.registrationPersonalDataPhoneScreen
import com.brilaria.feature.auth.registration.password.RegistrationPasswordRoute
import com.brilaria.feature.auth.shared_data.model.AuthorizationType
import com.brilaria.feature.auth.shared_data.model.AuthorizationType.Companion.isRegPhone

/**
 * Route of the password destination, which is the graph's start destination.
 */
const val regPasswordRoute = "reg_password_route"
/**
 * Route of the enclosing graph, used only as the graph's identifier.
 */
const val regPasswordRoutePattern = "reg_password_graph"

fun NavController.navigateToPasswordCreation() {
    safeNavigate {
        navigate(regPasswordRoute)
    }
}

fun NavGraphBuilder.registrationPasswordScreen(
    navController: NavController,
    authorizationType: AuthorizationType,
    onPinSaved: () -> Unit = {},
) {
    navigation(startDestination = regPasswordRoute, route = regPasswordRoutePattern) {
        // Both callbacks are remembered and keyed on what they capture, so the route receives the
        // same lambda instances across recompositions.
        composable(regPasswordRoute) { _ ->
            val onNavigateToPersonalData = remember(authorizationType, navController) {
                {
                    // Phone registrations go to the phone personal-data step; every other
                    // authorization type goes to the email one.
                    if (isRegPhone(authorizationType)) {
                        navController.navigateToPhonePersonalData()
                    } else {
                        navController.navigateToEmailPersonalData()
                    }
                }
            }
            val onBack: () -> Unit = remember(navController) {
                { navController.navigateUp() }
            }

            RegistrationPasswordRoute(navController, onContinue = onNavigateToPersonalData, onBack = onBack)
        }
        registrationPersonalDataPhoneScreen(navController, onPinSaved = onPinSaved)
        registrationPersonalDataEmailScreen(navController, onPinSaved = onPinSaved)
    }
}
