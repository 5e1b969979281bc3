/*
 * Builds a nested graph for the email personal-data step that also holds the passcode and PDF
 * viewer destinations it opens. Submitting personal data opens passcode setup, and tapping the
 * terms opens the PDF viewer with the string the route supplies. onPinSaved becomes the passcode
 * screen's save callback.
 */
package com.brilaria.feature.auth.registration.navigation.personal_data

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.core.util.pdf_viewer.navigateToPdfViewer
import com.brilaria.core.util.pdf_viewer.pdfViewerScreen
import com.brilaria.feature.auth.registration.personal_data.RegistrationPersonalDataEmailRoute
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.navigation.navigateToPasscode
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.navigation.passcodeScreen

const val regPersonalDataEmailRoute = "reg_personal_data_email_route"
const val regPersonalDataEmailRoutePattern = "reg_personal_data_email_graph"

fun NavController.navigateToEmailPersonalData() {
    safeNavigate {
        navigate(regPersonalDataEmailRoute)
    }
}

fun NavGraphBuilder.registrationPersonalDataEmailScreen(
    navController: NavController,
    onPinSaved: () -> Unit = {},
) {
    navigation(
        startDestination = regPersonalDataEmailRoute,
        route = regPersonalDataEmailRoutePattern
    ) {
        // Callbacks are remembered and keyed on navController, so they keep the same identity
        // across recompositions.
        composable(regPersonalDataEmailRoute) { _ ->
            val onNavigateToPasscode = remember(navController) {
                {
                    navController.navigateToPasscode()
                }
            }
            val onBack: () -> Unit = remember(navController) { { navController.navigateUp() } }
            // The String the route passes is forwarded unchanged to navigateToPdfViewer.
            val onPdfView = remember(navController) {
                { value: String -> navController.navigateToPdfViewer(value) }
            }

            RegistrationPersonalDataEmailRoute(
                navController = navController,
                onPersonalDataSubmitted = onNavigateToPasscode,
                onBack = onBack,
                onTermsClicked = onPdfView
            )
        }
        // These back callbacks are plain lambdas, created each time the graph is built, and are
        // not remembered.
        passcodeScreen(
            onBack = { navController.navigateUp() },
            false,
            {},
            false,
            onPasscodeSaved = onPinSaved
        )
        pdfViewerScreen(onBack = { navController.navigateUp() })
    }
}
