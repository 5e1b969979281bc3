/*
 * Registers a nested navigation graph whose start destination is the recovery verification screen,
 * with the password step nested in the same graph. Callers enter it through
 * navigateToLoginRecoveryVerification. The screen borrows its view model from an earlier recovery
 * entry on the back stack.
 */
package com.brilaria.feature.auth.login.navigation.recovery

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.auth.login.recovery.screens.LoginRecoveryVerificationRoute
import com.brilaria.feature.auth.login.recovery.viewmodels.LoginRecoveryViewModel

/**
 * Used both as the graph's start destination and as the target of
 * navigateToLoginRecoveryVerification.
 */
const val loginRecoveryVerificationRoute = "log_recovery_verification_route"
/**
 * Route of the enclosing graph.
 */
const val loginRecoveryVerificationRoutePattern = "log_recovery_verification_graph"

fun NavController.navigateToLoginRecoveryVerification() {
    safeNavigate { navigate(loginRecoveryVerificationRoute) }
}

/**
 * isPhone decides whether the phone or the email recovery entry owns the view model, so that entry
 * must already be on the back stack.
 */
fun NavGraphBuilder.loginRecoveryVerificationScreen(
    navController: NavController,
    isPhone: Boolean,
    onHelpClicked: () -> Unit = {}
) {
    navigation(
        startDestination = loginRecoveryVerificationRoute,
        route = loginRecoveryVerificationRoutePattern
    ) {
        composable(loginRecoveryVerificationRoute) { backStackEntry ->
            // The view model is scoped to the phone or email recovery entry so it is shared across steps
            val context = remember(backStackEntry) {
                if (isPhone) {
                    // getBackStackEntry throws IllegalArgumentException if no such route is on the
                    // back stack.
                    navController.getBackStackEntry<LoginRecoveryPhoneRoute>()
                } else {
                    navController.getBackStackEntry<LoginRecoveryEmailRoute>()
                }
            }
            LoginRecoveryVerificationRoute(
                logVM = hiltViewModel<LoginRecoveryViewModel>(context),
                isPhone = isPhone,
                onNavigateToPasswordCreation = { navController.navigateToLoginRecoveryPassword() },
                onClose = onHelpClicked,
                onBack = { navController.navigateUp() }
            )
        }
        // Nested here, so it lives inside the verification graph.
        loginRecoveryPasswordScreen(navController, isPhone)
    }
}
