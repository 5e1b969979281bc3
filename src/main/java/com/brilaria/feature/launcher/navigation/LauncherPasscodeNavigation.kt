/*
 * Registers a nested navigation graph for the passcode screen and adds a helper that opens it.
 * navigateToPasscode pushes a typed route carrying the fingerprint flag. The graph reads that flag
 * back from the back stack entry and passes it into LauncherPasscodeRoute, along with the state
 * and callbacks given to launcherPasscodeScreen.
 */
package com.brilaria.feature.launcher.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.brilaria.feature.launcher.passcode.LauncherPasscodeRoute

const val launchPasscodePattern = "launch_passcode_graph"

const val launchPasscodeRoute = "launch_passcode_route"

fun NavController.navigateToPasscode(hasFingerprint: Boolean) {
    navigate(LaunchPasscodeRoute(hasFingerprint = hasFingerprint)) {
        // Inclusive popping also removes the "launch_route" entry itself, so Back from the
        // passcode screen does not return to it.
        popUpTo("launch_route") {
            inclusive = true
        }
    }
}

/**
 * Each callback defaults to a no-op, so callers can leave out the ones they do not handle.
 */
fun NavGraphBuilder.launcherPasscodeScreen(
    versionNumber: String,
    passcodeLength: Int,
    errorText: String,
    isLoading: Boolean,
    isShare4you: Boolean,
    updateInProgress: Boolean,
    onNumberClick: (String) -> Unit = {},
    onFingerprint: () -> Unit = {},
    onEraseNumber: () -> Unit = {},
    onLogOut: () -> Unit = {}
) {
    navigation(startDestination = launchPasscodeRoute, route = launchPasscodePattern) {
        // Only hasFingerprint comes from this entry's arguments; the other values are captured
        // from the builder's parameters when the graph is built.
        composable<LaunchPasscodeRoute> { entry ->
            val args = entry.toRoute<LaunchPasscodeRoute>()

            LauncherPasscodeRoute(
                versionNumber = versionNumber,
                passcodeLength = passcodeLength,
                errorText = errorText,
                isLoading = isLoading,
                useShare4YouLogo = isShare4you,
                isUpdating = updateInProgress,
                hasFingerprint = args.hasFingerprint,
                onDigit = onNumberClick,
                onFingerprint = onFingerprint,
                onDelete = onEraseNumber,
                onForgotPasscodeConfirmed = onLogOut
            )
        }
    }
}
