/*
 * Connects the PDF viewer to navigation: navigateToPdfViewer pushes a route built from the URL,
 * and pdfViewerScreen registers that route, decoding the URL back from the back-stack entry for
 * the viewer.
 */
package com.brilaria.core.util.pdf_viewer

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.brilaria.common.navigation.safeNavigate

fun NavController.navigateToPdfViewer(url: String) {
  safeNavigate { navigate(PdfViewerDestination(url = url)) }
}

fun NavGraphBuilder.pdfViewerScreen(onBack: () -> Unit) {
  composable<PdfViewerDestination> { navBackStackEntry ->
    val destination: PdfViewerDestination = navBackStackEntry.toRoute()

    ForexPdfViewerRoute(
      url = destination.url,
      onBack = onBack,
    )
  }
}
