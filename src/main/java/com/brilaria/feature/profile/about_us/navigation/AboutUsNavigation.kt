/*
 * Adds the about-us destination to a nav graph and opens it; both functions use aboutUsRoute, so
 * navigation reaches the destination registered here.
 */
package com.brilaria.feature.profile.about_us.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.designsystem.animation.forexEnterScreenTransition
import com.brilaria.designsystem.animation.forexExitScreenTransition
import com.brilaria.feature.profile.about_us.AboutUsRoute

const val aboutUsRoute = "about_us_route"

fun NavController.navigateToAboutUs(navOptions: NavOptions? = null) {
    // The navigate call is wrapped in a lambda handed to safeNavigate rather than invoked
    // directly.
    safeNavigate { navigate(aboutUsRoute, navOptions) }
}

/**
 * onBack passes straight through to AboutUsRoute.
 */
fun NavGraphBuilder.aboutUsScreen(onBack: () -> Unit) {
    composable(
        route = aboutUsRoute,
        enterTransition = forexEnterScreenTransition(),
        exitTransition = forexExitScreenTransition()
    ) {
        AboutUsRoute(onBack = onBack)
    }
}
