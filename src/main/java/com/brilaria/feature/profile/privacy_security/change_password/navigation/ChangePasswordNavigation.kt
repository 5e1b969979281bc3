/*
 * Registers the change-password screen under a fixed string route and provides a NavController
 * helper that navigates to it through safeNavigate.
 */
package com.brilaria.feature.profile.privacy_security.change_password.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.profile.privacy_security.change_password.ChangePasswordRoute

/**
 * Used by both the navigate call and the composable registration, so the two always refer to the
 * same destination.
 */
const val changePasswordRoute = "change_password_route"

fun NavController.navigateToChangePassword(navOptions: NavOptions? = null) = safeNavigate {
    navigate(changePasswordRoute, navOptions)
}

fun NavGraphBuilder.changePasswordScreen(
    onBack: () -> Unit,
) {
    composable(changePasswordRoute) {
        ChangePasswordRoute(onBack)
    }
}
