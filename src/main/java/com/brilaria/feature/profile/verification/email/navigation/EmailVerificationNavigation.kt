/*
 * Builds a nested graph holding the email-entry screen and the code screen, plus NavController
 * helpers for reaching them. Both screens are matched by string routes. The code screen gets the
 * address as a path segment, which navigateToEmailVerificationCode writes and the code composable
 * reads back. The callbacks passed to emailVerificationScreen let the hosting graph decide where
 * back, help and success lead.
 */
package com.brilaria.feature.profile.verification.email.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.profile.verification.email.EmailVerificationCodeRoute
import com.brilaria.feature.profile.verification.email.EmailVerificationRoute

const val emailVerificationGraph = "email_verification_graph"
const val emailVerificationRoute = "email_verification_route"
const val emailVerificationCodeRoute = "email_verification_code_route"
const val emailArg = "email"
/**
 * Appended to emailVerificationCodeRoute to declare the path argument, giving
 * email_verification_code_route/{email}.
 */
const val emailVerificationCodeRouteParametersPattern = "/{$emailArg}"

fun NavController.navigateToEmailVerification(email: String) = safeNavigate {
    navigate(EmailVerificationDestination(email = email))
}

fun NavController.navigateToEmailVerificationCode(email: String) = safeNavigate {
    navigate("$emailVerificationCodeRoute/$email")
}

fun NavGraphBuilder.emailVerificationScreen(
    onBack: () -> Unit,
    navigateToEmailVerificationCode: (String) -> Unit,
    navigateToVerificationHelpScreen: () -> Unit,
    navigateOnSuccess: () -> Unit,
) {
    navigation(
        startDestination = emailVerificationRoute,
        route = emailVerificationGraph,
    ) {
        // The graph starts here by its string route, so the screen opens with an empty email. The
        // typed EmailVerificationDestination is registered by the profile graph.
        composable(route = emailVerificationRoute) {
            EmailVerificationRoute(
                newEmail = "",
                onBack = onBack,
                navigateToEmailVerificationCode = navigateToEmailVerificationCode,
            )
        }
        composable(
            route = "$emailVerificationCodeRoute$emailVerificationCodeRouteParametersPattern",
        ) { navBackStackEntry ->
            val email = navBackStackEntry.arguments?.getString(emailArg).orEmpty()
            EmailVerificationCodeRoute(
                newEmail = email,
                onBack = onBack,
                navigateToVerificationHelpScreen = navigateToVerificationHelpScreen,
                navigateOnSuccess = navigateOnSuccess,
            )
        }
    }
}
