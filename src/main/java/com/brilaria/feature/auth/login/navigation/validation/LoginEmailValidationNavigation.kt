/*
 * Registers a nested navigation graph for the login email validation flow, plus NavController
 * helpers that enter it. The graph offers two entry points to the same validation screen. One is a
 * plain string route with no prefilled email, and the other is a typed route that carries a
 * username. Both wire identical callbacks and differ only in initEmail. Passcode setup and
 * recovery email screens are registered inside the same graph, so the validation screen's
 * callbacks can reach them.
 */
package com.brilaria.feature.auth.login.navigation.validation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.auth.login.navigation.recovery.loginRecoveryEmailScreen
import com.brilaria.feature.auth.login.navigation.recovery.navigateToLoginRecoveryEmail
import com.brilaria.feature.auth.login.validation.LoginEmailValidationRoute
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.navigation.navigateToPasscode
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.navigation.passcodeScreen

const val loginEmailValidationRoute = "log_email_validation_route"
/**
 * Despite its name, this is the route of the enclosing nested graph, not an argument pattern,
 * while the string above is that graph's start destination.
 */
const val loginEmailValidationRoutePattern = "log_email_validation_graph"

fun NavController.navigateToLoginEmailValidation() {
    // Opens the untyped destination, so the screen starts with a null initEmail.
    safeNavigate { navigate(loginEmailValidationRoute) }
}

fun NavController.navigateToLoginEmailValidation(username: String) {
    // Resolves to the typed composable registered below, which reads username back out of the back
    // stack entry as initEmail.
    safeNavigate { navigate(LogEmailValidationRoute(username)) }
}

fun NavGraphBuilder.loginEmailValidationScreen(
    navController: NavController,
    onSendLogs: (email: String) -> Unit = {},
    onHelpClicked: () -> Unit = {},
    onLoginPinSaved: () -> Unit = {},
) {
    // Callers reach this graph through its route, and it opens on the string destination by
    // default.
    navigation(
        startDestination = loginEmailValidationRoute,
        route = loginEmailValidationRoutePattern,
    ) {
        composable(route = loginEmailValidationRoute) {
            // onNavigateToRegister pops back to "auth_route" without removing it, which clears
            // this whole graph off the stack.
            LoginEmailValidationRoute(
                initEmail = null,
                onSendLogs = onSendLogs,
                onNavigateToPin = navController::navigateToPasscode,
                onForgotPassword = navController::navigateToLoginRecoveryEmail,
                onNavigateToRegister = {
                    navController.popBackStack("auth_route", false)
                },
                onContactSupport = onHelpClicked,
                onBack = navController::navigateUp,
            )
        }

        // Rebuilds the typed route from the back stack entry's arguments to recover the username.
        composable<LogEmailValidationRoute> { backStackEntry ->
            val route = backStackEntry.toRoute<LogEmailValidationRoute>()
            LoginEmailValidationRoute(
                initEmail = route.username,
                onSendLogs = onSendLogs,
                onNavigateToPin = navController::navigateToPasscode,
                onForgotPassword = navController::navigateToLoginRecoveryEmail,
                onNavigateToRegister = {
                    navController.popBackStack("auth_route", false)
                },
                onContactSupport = onHelpClicked,
                onBack = navController::navigateUp,
            )
        }

        // The current-passcode check is turned off and its confirmation callback does nothing, so
        // the caller is only notified through onLoginPinSaved.
        passcodeScreen(
            onBack = navController::navigateUp,
            onCurrentPasscodeConfirmed = {},
            shouldFinishOnCurrentPasscodeCheck = false,
            onPasscodeSaved = onLoginPinSaved,
        )

        loginRecoveryEmailScreen(
            navController = navController,
            onHelpClicked = onHelpClicked,
        )
    }
}
