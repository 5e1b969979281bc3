/*
 * Registers a nested navigation graph for phone login validation, entered either by a plain string
 * route with no prefilled data or by a typed route carrying a country id and a username. Both
 * destinations show the same screen with the same callbacks and differ only in the prefilled data
 * they pass. The graph also holds the passcode setup and phone recovery screens, which the
 * screen's callbacks navigate to.
 */
package com.brilaria.feature.auth.login.navigation.validation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.auth.login.navigation.recovery.loginRecoveryPhoneScreen
import com.brilaria.feature.auth.login.navigation.recovery.navigateToLoginRecoveryPhone
import com.brilaria.feature.auth.login.validation.LoginPhoneValidationRoute
import com.brilaria.feature.auth.shared_data.model.PrefilledUsernameData
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.navigation.navigateToPasscode
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.navigation.passcodeScreen

const val loginPhoneValidationRoutePattern = "log_phone_validation_graph"
const val loginPhoneValidationRoute = "log_phone_validation_route"

fun NavController.navigateToLoginPhoneValidation() {
    // Opens the screen with an empty form, since the plain route's destination passes null data.
    safeNavigate { navigate(loginPhoneValidationRoute) }
}

fun NavController.navigateToLoginPhoneValidation(countryId: String?, username: String) {
    // The arguments travel inside the typed route and are read back by toRoute in the typed
    // destination below.
    safeNavigate { navigate(LogPhoneValidationRoute(countryId, username)) }
}

fun NavGraphBuilder.loginPhoneValidationScreen(
    navController: NavController,
    onSendLogs: (String) -> Unit = {},
    onHelpClicked: () -> Unit = {},
    onLoginPinSaved: () -> Unit = {},
) = navigation(
    startDestination = loginPhoneValidationRoute,
    route = loginPhoneValidationRoutePattern
) {
    composable(route = loginPhoneValidationRoute) {
        LoginPhoneValidationRoute(
            data = null,
            onSendLogs = onSendLogs,
            onHelp = onHelpClicked,
            onForgotPassword = navController::navigateToLoginRecoveryPhone,
            onNavigateToPin = navController::navigateToPasscode,
            onNavigateToRegister = {
                navController.popBackStack("auth_route", inclusive = false)
            },
            onBack = navController::navigateUp
        )
    }

    composable<LogPhoneValidationRoute> {
        val data = it.toRoute<LogPhoneValidationRoute>()
        // A null countryId is passed through unchanged.
        val prefilledUsernameData = PrefilledUsernameData(data.countryId, data.username)

        LoginPhoneValidationRoute(
            data = prefilledUsernameData,
            onSendLogs = onSendLogs,
            onHelp = onHelpClicked,
            onForgotPassword = navController::navigateToLoginRecoveryPhone,
            onNavigateToPin = navController::navigateToPasscode,
            onNavigateToRegister = {
                navController.popBackStack("auth_route", inclusive = false)
            },
            onBack = navController::navigateUp
        )
    }

    passcodeScreen(
        onBack = navController::navigateUp,
        onCurrentPasscodeConfirmed = {},
        shouldFinishOnCurrentPasscodeCheck = false,
        onPasscodeSaved = onLoginPinSaved
    )

    loginRecoveryPhoneScreen(navController, onHelpClicked)
}
