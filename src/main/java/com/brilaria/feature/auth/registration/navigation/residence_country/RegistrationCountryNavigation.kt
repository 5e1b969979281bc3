/*
 * Builds the registration navigation graph. It starts at the country-of-residence screen and
 * branches to phone or email validation depending on the authorization type carried in the route.
 * The country route is typed, so the type given to navigateToCountry is read back from the back
 * stack entry when the screen is composed. The phone and email validation graphs are nested inside
 * this graph. Each one's help and pin callbacks are wrapped so the caller receives REG_PHONE or
 * REG_EMAIL and can tell which flow raised the event.
 */
package com.brilaria.feature.auth.registration.navigation.residence_country

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.brilaria.feature.auth.registration.navigation.validation.navigateToEmailValidation
import com.brilaria.feature.auth.registration.navigation.validation.navigateToPhoneValidation
import com.brilaria.feature.auth.registration.navigation.validation.registrationEmailValidationScreen
import com.brilaria.feature.auth.registration.navigation.validation.registrationPhoneValidationScreen
import com.brilaria.feature.auth.registration.residence_country.RegistrationCountryRoute
import com.brilaria.feature.auth.shared_data.model.AuthorizationType
import com.brilaria.feature.auth.shared_data.model.PrefilledUsernameData

const val regRoute = "reg_route"
const val regRoutePattern = "reg_graph"

/**
 * The authorization type travels as the route's required argument. It is the value later decoded
 * at the composable, so it must be set here for the confirm branch to pick the right flow.
 */
fun NavController.navigateToCountry(authorizationType: AuthorizationType) {
    this.navigate(
        route = RegCountryOfResidenceRoute(authorizationType)
    )
}

/**
 * Every callback defaults to a no-op, so callers only pass the events they handle.
 */
fun NavGraphBuilder.registrationCountryPhoneScreen(
    navController: NavController,
    onHelpClicked: (AuthorizationType) -> Unit = {},
    onPinSaved: (AuthorizationType) -> Unit = {},
    onNavigateToLogin: (PrefilledUsernameData) -> Unit = {},
) = navigation(
    // The start is the typed country route, named by the pattern Navigation gives it (serial name
    // and its required argument as a path segment).
    startDestination = "${RegCountryOfResidenceRoute.serializer().descriptor.serialName}/{authorizationType}",
    route = regRoutePattern,
    builder = {
        composable<RegCountryOfResidenceRoute> {
            // Decodes the typed route from this back stack entry to recover the authorization type
            // chosen when navigating here.
            val route = it.toRoute<RegCountryOfResidenceRoute>()
            RegistrationCountryRoute(
                navController = navController,
                onConfirmClicked = {
                    if (AuthorizationType.isRegPhone(route.authorizationType)) {
                        navController.navigateToPhoneValidation()
                    } else {
                        // Every type that isRegPhone rejects takes the email path, so a REG_EMAIL
                        // route lands on email validation.
                        navController.navigateToEmailValidation()
                    }
                },
                onBackClicked = { navController.navigateUp() }
            )
        }
        registrationPhoneValidationScreen(
            navController = navController,
            onHelpClicked = { onHelpClicked(AuthorizationType.REG_PHONE) },
            onPinSaved = { onPinSaved(AuthorizationType.REG_PHONE) },
            onNavigateToLogin = onNavigateToLogin
        )
        registrationEmailValidationScreen(
            navController = navController,
            onHelpClicked = { onHelpClicked(AuthorizationType.REG_EMAIL) },
            onPinSaved = { onPinSaved(AuthorizationType.REG_EMAIL) },
            onNavigateToLogin = onNavigateToLogin
        )
    }
)
