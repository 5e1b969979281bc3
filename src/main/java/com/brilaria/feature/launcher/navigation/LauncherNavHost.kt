package com.brilaria.feature.launcher.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.brilaria.feature.launcher.component.LauncherRoute

/**
 * Route of the nested launch graph and the default start destination; launchRoute names the screen
 * that graph opens first.
 */
internal const val launchRoutePattern = "launch_graph"
internal const val launchRoute = "launch_route"

/**
 * Callbacks default to no-ops, so callers pass only the ones they handle.
 */
@Composable
fun LauncherNavHost(
    navController: NavHostController,
    startDestination: String = launchRoutePattern,
    showSimplifiedSplash: Boolean,
    showProgress: Boolean,
    isShare4You: Boolean,
    versionNumber: String,
    maxAttempts: Int,
    errorText: String,
    hasFingerprint: Boolean,
    hasPasscode: Boolean,
    onTextChange: (String) -> Unit = {},
    onLogin: () -> Unit = {},
    onSkip: () -> Unit = {},
    onRetry: () -> Unit = {},
    onAnimationFinished: () -> Unit = {}
) {
    // Passcode destinations are registered beside the launch graph, not inside it, so they are
    // reached by navigating there or by passing another startDestination.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        builder = {
            navigation(startDestination = launchRoute, route = launchRoutePattern) {
                composable(launchRoute) {
                    LauncherRoute(
                        showSimplifiedSplash,
                        showProgress,
                        isShare4You,
                        onAnimationFinished
                    )
                }
            }
            launcherPasscodeScreen(
                versionNumber,
                maxAttempts,
                errorText,
                hasFingerprint,
                isShare4You,
                hasPasscode,
                onTextChange,
                onLogin,
                onSkip,
                onRetry
            )
        }
    )
}
