/*
 * Builds a nested navigation graph for KYC verification and adds a NavController helper that
 * enters it. Callers navigate to the graph route, and the graph then opens the verification screen
 * as its start destination. From that screen, the documents and questionnaire flows are reached
 * through NavController extensions. Their graphs are registered in the same builder, so those
 * routes resolve.
 */
package com.brilaria.feature.profile.kyc.verification.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.profile.kyc.documents.navigation.kycDocumentsGraph
import com.brilaria.feature.profile.kyc.documents.navigation.navigateToDocuments
import com.brilaria.feature.profile.kyc.questionnaire.kycQuestionnaireGraph
import com.brilaria.feature.profile.kyc.questionnaire.navigateToQuestionnaire
import com.brilaria.feature.profile.kyc.verification.KycVerificationRoute
import okhttp3.ResponseBody

/**
 * The screen route and the graph route are different strings, and only the graph route is meant
 * for external navigation.
 */
const val kycVerificationRoute = "kyc_verification_route"
const val kycVerificationRoutePattern = "kyc_verification_graph"

fun NavController.navigateToKycVerification(
    navOptions: NavOptions? = null
) = safeNavigate {
    // This navigates to the graph route rather than the screen route, so the graph is entered at
    // its start destination.
    navigate(route = kycVerificationRoutePattern, navOptions)
}

fun NavGraphBuilder.kycVerificationGraph(
    onBack: () -> Unit,
    openContactUs: () -> Unit,
    downloadPdf: (ResponseBody) -> Unit,
    onDocumentTypeClicked: (String) -> Unit = { },
    navController: NavController
) = navigation(
    startDestination = kycVerificationRoute,
    route = kycVerificationRoutePattern
) {
    composable(route = kycVerificationRoute) {
        KycVerificationRoute(
            onBack = onBack,
            openContactUs = openContactUs,
            openAdditionalDocuments = navController::navigateToDocuments,
            openKycQuestionnaire = navController::navigateToQuestionnaire,
            downloadPdf = downloadPdf
        )
    }
    // Both sub-graphs are registered here because the verification screen navigates into them.
    // Navigating to a route missing from the graph fails at runtime.
    kycDocumentsGraph(onBack = onBack, onDocumentTypeClicked = onDocumentTypeClicked)
    // The questionnaire graph takes navController itself, while the documents graph receives only
    // callbacks.
    kycQuestionnaireGraph(navController)
}
