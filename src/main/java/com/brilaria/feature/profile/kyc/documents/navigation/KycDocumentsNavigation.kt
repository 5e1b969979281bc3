/*
 * Registers a nested navigation graph for the KYC documents screen and a NavController call that
 * opens it. Callers navigate to the graph route, not the screen route, and the graph then shows
 * its start destination, which renders KycDocumentsRoute with the given callbacks.
 */
package com.brilaria.feature.profile.kyc.documents.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.profile.kyc.documents.KycDocumentsRoute

const val kycDocumentsRoute = "kyc_documents_route"
const val kycDocumentsRoutePattern = "kyc_documents_graph"

fun NavController.navigateToDocuments(navOptions: NavOptions? = null) {
	safeNavigate {
		navigate(
			kycDocumentsRoutePattern,
			navOptions
		)
	}
}

/**
 * onDocumentTypeClicked defaults to a no-op, so document type clicks do nothing unless the host
 * passes a handler.
 */
fun NavGraphBuilder.kycDocumentsGraph(
	onBack: () -> Unit,
	onDocumentTypeClicked: (String) -> Unit = {},
) {
	navigation(
		route = kycDocumentsRoutePattern,
		startDestination = kycDocumentsRoute
	) {
		composable(
			route = kycDocumentsRoute
		) {
			KycDocumentsRoute(
				onBack = onBack,
				onDocumentTypeClicked = onDocumentTypeClicked,
			)
		}
	}
}
