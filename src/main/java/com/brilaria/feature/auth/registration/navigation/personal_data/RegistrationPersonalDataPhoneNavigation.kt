/*
 * Registers a nested navigation graph for the phone personal-data registration step and provides
 * an entry call into it. The graph starts at the personal-data screen, which opens passcode setup
 * on submit and a PDF viewer for terms. Back actions from these screens call navigateUp, and
 * onPinSaved is handed on to passcode setup.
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
import com.brilaria.feature.auth.registration.personal_data.RegistrationPersonalDataPhoneRoute
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.navigation.navigateToPasscode
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.navigation.passcodeScreen

internal const val regPersonalDataPhoneRoute = "reg_personal_data_phone_route"
/**
 * Route of the enclosing nested graph; regPersonalDataPhoneRoute is its start screen.
 */
internal const val regPersonalDataPhoneRoutePattern = "reg_personal_data_phone_graph"

/**
 * Navigates to the start screen's route rather than the graph route, wrapped in safeNavigate.
 */
fun NavController.navigateToPhonePersonalData() {
    safeNavigate {
        navigate(regPersonalDataPhoneRoute)
    }
}

fun NavGraphBuilder.registrationPersonalDataPhoneScreen(
    navController: NavController,
    onPinSaved: () -> Unit = {}
) {
    navigation(
        startDestination = regPersonalDataPhoneRoute,
        route = regPersonalDataPhoneRoutePattern,
    ) {
        composable(regPersonalDataPhoneRoute) {
            // Callbacks are remembered with navController as key, so recomposition reuses the same
            // lambdas until the controller changes.
            RegistrationPersonalDataPhoneRoute(
                navController = navController,
                onPersonalDataSubmitted = remember<() -> Unit>(navController) { { navController.navigateToPasscode() } },
                onBackClicked = remember<() -> Unit>(navController) { { navController.navigateUp() } },
                onTermsClicked = remember(navController) { navController::navigateToPdfViewer },
            )
        }
        pdfViewerScreen(onBack = { navController.navigateUp() })
        // The caller's onPinSaved is passed as the last argument.
        passcodeScreen({ navController.navigateUp() }, false, {}, false, onPinSaved)
    }
}
