/*
 * Registers the email login recovery flow as a nested navigation graph. The graph holds a screen
 * that takes an optional prefilled email, followed by the verification screen. Callers enter the
 * flow through navigateToLoginRecoveryEmail. It passes the email as a typed route argument, which
 * the destination reads back with toRoute.
 */
package com.brilaria.feature.auth.login.navigation.recovery

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.auth.login.recovery.screens.LoginRecoveryEmailRoute as LoginRecoveryEmailScreenRoute
import com.brilaria.feature.auth.login.recovery.viewmodels.LoginRecoveryViewModel

fun NavController.navigateToLoginRecoveryEmail(initialEmail: String?) = safeNavigate {
    navigate(LoginRecoveryEmailRoute(initialEmail))
}

fun NavGraphBuilder.loginRecoveryEmailScreen(
    navController: NavController,
    onHelpClicked: () -> Unit = {},
) = navigation<LoginRecoveryEmailRoutePattern>(
    startDestination = LoginRecoveryEmailRoute::class
) {
    composable<LoginRecoveryEmailRoute> {
        val route = it.toRoute<LoginRecoveryEmailRoute>()
        // The view model is scoped to this back stack entry, so it lives as long as this
        // destination stays on the stack.
        val vm: LoginRecoveryViewModel = hiltViewModel(it)
        LoginRecoveryEmailScreenRoute(
            initialEmail = route.initialEmail,
            logVM = vm,
            onNavigateToVerification = { navController.navigateToLoginRecoveryVerification() },
            onBack = { navController.navigateUp() },
        )
    }

    // Verification is registered inside this graph so that onNavigateToVerification has a
    // destination. isPhone is false because this flow is email-based.
    loginRecoveryVerificationScreen(
        navController = navController,
        isPhone = false,
        onHelpClicked = onHelpClicked,
    )
}
