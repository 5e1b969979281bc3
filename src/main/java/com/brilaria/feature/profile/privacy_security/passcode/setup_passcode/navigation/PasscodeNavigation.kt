/*
 * Adds a passcode destination to a navigation graph and a NavController extension that opens it
 * through safeNavigate. Both use the passcodeRoute string, so passcodeScreen must register the
 * destination in the graph before navigateToPasscode can reach it.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.PasscodeRoute

const val passcodeRoute = "passcode_route"

fun NavController.navigateToPasscode(navOptions: NavOptions? = null) =
    safeNavigate { navigate(passcodeRoute, navOptions) }

fun NavGraphBuilder.passcodeScreen(
    onBack: () -> Unit,
    isNavigationBackVisible: Boolean = true,
    onCurrentPasscodeConfirmed: () -> Unit,
    shouldFinishOnCurrentPasscodeCheck: Boolean,
    onPasscodeSaved: () -> Unit,
) {
    composable(route = passcodeRoute) {
        // shouldFinishOnCurrentPasscodeCheck is passed on as finishOnComplete, and
        // onCurrentPasscodeConfirmed as onComplete.
        PasscodeRoute(
            onBackPressed = onBack,
            isNavigationBackVisible = isNavigationBackVisible,
            finishOnComplete = shouldFinishOnCurrentPasscodeCheck,
            onComplete = onCurrentPasscodeConfirmed,
            onCancel = onPasscodeSaved,
        )
    }
}
