/*
 * Builds the launcher's navigation host from two parts: a nested graph holding the splash screen,
 * and the passcode destinations that launcherPasscodeScreen adds. All screen state and callbacks
 * arrive as parameters and are passed straight through. The host keeps no state of its own, so
 * callers change what is shown by recomposing it with new values.
 */
package com.brilaria.feature.launcher.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.brilaria.feature.launcher.component.LauncherRoute

/**
 * Route of the nested graph and the default start destination, so the host opens on that graph's
 * own start, the splash screen.
 */
internal const val launchRoutePattern = "launch_graph"
/**
 * Start destination and only destination inside the nested graph.
 */
internal const val launchRoute = "launch_route"

@Composable
fun LauncherNavHost(
    navController: NavHostController,
    startDestination: String = launchRoutePattern,
    showSimplifiedSplash: Boolean,
    showProgress: Boolean,
    isShare4You: Boolean,
    versionNumber: String,
    passcodeLength: Int,
    errorText: String,
    isLoading: Boolean,
    updateInProgress: Boolean,
    onNumberClick: (String) -> Unit = {},
    onFingerprint: () -> Unit = {},
    onEraseNumber: () -> Unit = {},
    onLogOut: () -> Unit = {},
    onAnimationFinished: () -> Unit = {}
) {
    NavHost(
        navController = navController,
        startDestination = startDestination,
        builder = {
            navigation(startDestination = launchRoute, route = launchRoutePattern) {
                composable(launchRoute) {
                    // The splash reports its end only through onAnimationFinished, because this
                    // host never calls navigate itself.
                    LauncherRoute(
                        showSplashLogo = showSimplifiedSplash,
                        showAnimatedSplash = showProgress,
                        showShare4youLogo = isShare4You,
                        onSplashFinished = onAnimationFinished
                    )
                }
            }
            launcherPasscodeScreen(
                versionNumber = versionNumber,
                passcodeLength = passcodeLength,
                errorText = errorText,
                isLoading = isLoading,
                isShare4you = isShare4You,
                updateInProgress = updateInProgress,
                onNumberClick = onNumberClick,
                onFingerprint = onFingerprint,
                onEraseNumber = onEraseNumber,
                onLogOut = onLogOut
            )
        }
    )
}
