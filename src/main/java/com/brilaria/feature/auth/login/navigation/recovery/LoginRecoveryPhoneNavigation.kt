/*
 * Wires the phone-number recovery flow into navigation with type-safe serializable routes. The
 * navigate extension splits an optional CountryCode into separate nullable route arguments. The
 * graph builder rebuilds it on arrival, but only when all four fields are present. The nested
 * graph starts at the phone screen and also hosts the verification destination with isPhone set to
 * true, so both live under the same graph route.
 */
package com.brilaria.feature.auth.login.navigation.recovery

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.core.domain.country.model.CountryCode
import com.brilaria.feature.auth.login.recovery.screens.LoginRecoveryPhoneRoute as LoginRecoveryPhoneScreen

fun NavController.navigateToLoginRecoveryPhone(initialPhone: String?, initialCountry: CountryCode?) {
    safeNavigate {
        navigate(
            LoginRecoveryPhoneRoute(
                initialPhone = initialPhone,
                initialCode = initialCountry?.code,
                initialCountryFlag = initialCountry?.flagRes,
                initialCountryISO = initialCountry?.iso,
                initialCountryId = initialCountry?.countryId
            )
        )
    }
}

fun NavGraphBuilder.loginRecoveryPhoneScreen(
    navController: NavController,
    onHelpClicked: () -> Unit = {}
) {
    navigation<LoginRecoveryPhoneRoutePattern>(
        startDestination = LoginRecoveryPhoneRoute::class
    ) {
        composable<LoginRecoveryPhoneRoute> { navBackStackEntry ->
            val route = navBackStackEntry.toRoute<LoginRecoveryPhoneRoute>()

            // Any missing field turns the whole country into null. For example, a code with a null
            // flag yields null. The name is left empty because it is not carried in the route.
            val initialCountry = if (route.initialCode != null &&
                route.initialCountryId != null &&
                route.initialCountryISO != null &&
                route.initialCountryFlag != null
            ) CountryCode(
                name = "",
                iso = route.initialCountryISO,
                flagRes = route.initialCountryFlag,
                code = route.initialCode,
                countryId = route.initialCountryId
            ) else null

            LoginRecoveryPhoneScreen(
                initialPhone = route.initialPhone,
                initialCountry = initialCountry,
                logVM = hiltViewModel(navBackStackEntry),
                onNavigateToVerification = remember(navController) {
                    { navController.navigateToLoginRecoveryVerification() }
                },
                onPhoneCleared = remember(navController) {
                    { navController.navigateUp() }
                }
            )
        }

        // Registered inside this graph with isPhone true, so the phone entry stays on the back
        // stack below verification.
        loginRecoveryVerificationScreen(
            navController = navController,
            isPhone = true,
            onHelpClicked = onHelpClicked
        )
    }
}
