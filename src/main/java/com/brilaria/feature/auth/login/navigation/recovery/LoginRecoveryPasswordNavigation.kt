/*
 * Registers a nested graph, addressed by string routes, that holds one password-recovery
 * destination, and adds a NavController extension that opens it. The destination reuses the view
 * model scoped to the phone or email recovery back-stack entry, chosen by isPhone, so it sees
 * state gathered earlier in the flow. On submission it pops back to the matching validation route
 * and keeps that route on the stack. On back it navigates up.
 */
package com.brilaria.feature.auth.login.navigation.recovery

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.auth.login.recovery.screens.LoginRecoveryPasswordRoute

const val loginRecoveryPasswordRoute = "log_recovery_password_route"
const val loginRecoveryPasswordRoutePattern = "log_recovery_password_graph"

fun NavController.navigateToLoginRecoveryPassword() {
    safeNavigate { navigate(loginRecoveryPasswordRoute) }
}

fun NavGraphBuilder.loginRecoveryPasswordScreen(
    navController: NavController,
    isPhone: Boolean
) {
    navigation(
        startDestination = loginRecoveryPasswordRoute,
        route = loginRecoveryPasswordRoutePattern
    ) {
        composable(route = loginRecoveryPasswordRoute) {
            // The view model is shared with the phone or e-mail recovery entry
            val parentEntry = remember(it) {
                if (isPhone) {
                    // getBackStackEntry throws if no entry of this route type is on the back
                    // stack, so this screen must be reached from inside the matching recovery
                    // flow.
                    navController.getBackStackEntry(LoginRecoveryPhoneRoute::class)
                } else {
                    navController.getBackStackEntry(LoginRecoveryEmailRoute::class)
                }
            }

            LoginRecoveryPasswordRoute(
                isPhone = isPhone,
                logVM = hiltViewModel(parentEntry),
                onPasswordSubmitted = remember(navController, isPhone) {
                    {
                        // With inclusive = false the validation destination stays on top. If that
                        // route is not on the stack, popBackStack returns false and pops nothing.
                        navController.popBackStack(
                            if (isPhone) "log_phone_validation_route"
                            else "log_email_validation_route",
                            inclusive = false
                        )
                    }
                },
                onBack = remember(navController) {
                    {
                        navController.navigateUp()
                    }
                }
            )
        }
    }
}
