/*
 * Registers the agreements destination in a navigation graph and offers a helper to navigate to it
 * by its route string. The same builder call also adds the PDF viewer destination, so callers of
 * agreementsScreen get both screens. navigateToPdfViewer defaults to a no-op.
 */
package com.brilaria.feature.profile.agreements.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.core.util.pdf_viewer.pdfViewerScreen
import com.brilaria.designsystem.animation.forexEnterScreenTransition
import com.brilaria.designsystem.animation.forexExitScreenTransition
import com.brilaria.feature.profile.agreements.AgreementsRoute

/**
 * The navigate call and the composable registration both use this string, so they must stay equal
 * for navigation to resolve.
 */
const val agreementsRoute = "agreements_route"

fun NavController.navigateToAgreements(navOptions: NavOptions? = null) {
    safeNavigate {
        navigate(agreementsRoute, navOptions)
    }

}

fun NavGraphBuilder.agreementsScreen(onBack: () -> Unit, navigateToPdfViewer: (String) -> Unit = {}) {
    composable(
        route = agreementsRoute,
        enterTransition = forexEnterScreenTransition(),
        exitTransition = forexExitScreenTransition()
    ) {
        AgreementsRoute(
            navigateToPdfViewer = navigateToPdfViewer,
            onBack = onBack
        )
    }

    // The viewer gets the same onBack callback as the agreements screen.
    pdfViewerScreen(onBack)
}
