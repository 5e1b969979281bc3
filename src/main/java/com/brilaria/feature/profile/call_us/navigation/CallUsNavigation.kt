/*
 * Registers the call-us screen in a navigation graph and gives NavController a way to reach it.
 * Both use the same callUsRoute string, so renaming it keeps them in step.
 */
package com.brilaria.feature.profile.call_us.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.designsystem.animation.forexEnterScreenTransition
import com.brilaria.designsystem.animation.forexExitScreenTransition
import com.brilaria.feature.profile.call_us.CallUsRoute

const val callUsRoute = "call_us_route"

fun NavController.navigateToCallUs(navOptions: NavOptions? = null) {
    // navOptions stays null unless the caller passes some.
    safeNavigate {
        navigate(callUsRoute, navOptions)
    }
}

fun NavGraphBuilder.callUsScreen(
    onBack: () -> Unit
) {
    composable(
        route = callUsRoute,
        enterTransition = forexEnterScreenTransition(),
        exitTransition = forexExitScreenTransition()
    ) {
        // Whoever builds the graph decides what back does.
        CallUsRoute(onBack = onBack)
    }
}
