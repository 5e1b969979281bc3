/*
 * Shows a PDF loaded from a URL in a vertically scrolling, zoomable reader. ForexPdfViewerRoute
 * wraps the reader in a scaffold whose app bar calls onBack, and it passes the scaffold's content
 * padding down to ForexPdfViewerScreen.
 */
package com.brilaria.core.util.pdf_viewer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rizzi.bouquet.ResourceType
import com.rizzi.bouquet.VerticalPDFReader
import com.rizzi.bouquet.rememberVerticalPdfReaderState
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForexPdfViewerRoute(
  modifier: Modifier = Modifier,
  url: String,
  onBack: () -> Unit = {},
) {
  // The caller's modifier is combined with the scaffold padding so that the app bar does not cover
  // the document.
  Scaffold(
    topBar = { ForexAppBar(onNavigateClicked = onBack) },
    containerColor = forexColors.primaryBackground,
    content = { paddingValues ->
      ForexPdfViewerScreen(
        modifier = modifier.padding(paddingValues),
        url = url,
      )
    },
  )
}

@Composable
fun ForexPdfViewerScreen(
  modifier: Modifier = Modifier,
  url: String,
) {
  // ResourceType.Remote marks the URL as a network resource to fetch, and zoom is turned on.
  val state =
    rememberVerticalPdfReaderState(
      resource = ResourceType.Remote(url),
      isZoomEnable = true,
    )

  VerticalPDFReader(
    state = state,
    modifier =
      modifier
        .fillMaxSize()
        .background(color = ForexTheme.colors.primarySurface),
  )
}
