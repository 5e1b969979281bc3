/*
 * Adds the privacy and security screen to a navigation graph with the forex enter and exit
 * transitions. It also registers the change-password screen in the same builder, so calling
 * privacySecurityScreen alone makes both routes reachable.
 */
package com.brilaria.feature.profile.privacy_security.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.designsystem.animation.forexEnterTransition
import com.brilaria.designsystem.animation.forexExitTransition
import com.brilaria.feature.profile.privacy_security.PrivacySecurityRoute
import com.brilaria.feature.profile.privacy_security.change_password.navigation.changePasswordScreen

const val privacySecurityRoute = "privacy_security_route"

fun NavController.navigateToPrivacySecurity(navOptions: NavOptions? = null) = safeNavigate {
    navigate(privacySecurityRoute, navOptions)
}

fun NavGraphBuilder.privacySecurityScreen(
    onBack: () -> Unit,
    navigateToChangePassword: () -> Unit,
) {
    composable(
        privacySecurityRoute,
        enterTransition = forexEnterTransition(),
        exitTransition = forexExitTransition(),
    ) {
        PrivacySecurityRoute(
            onBack = onBack,
            navigateToChangePassword = navigateToChangePassword
        )
    }

    // Passes the caller's onBack to the nested screen, so back from change password runs the same
    // callback as back from this screen.
    changePasswordScreen(onBack)
}
