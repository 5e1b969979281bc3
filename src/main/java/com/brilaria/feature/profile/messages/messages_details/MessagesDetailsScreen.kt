/*
 * Shows one message in detail. The route collects the view model's state and sends both the system
 * back gesture and the app bar's back action to the same onNavigateBack callback. It also draws a
 * full-screen loader while the state reports loading. The screen composable puts the subject and
 * date above a WebView that renders the decoded HTML body, and it passes page-load progress back
 * to the view model. State flows from the view model into the UI, and only progress values flow
 * back.
 */
package com.brilaria.feature.profile.messages.messages_details

import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.messages.messages_details.MessagesDetailsViewModel.MessagesDetailsState

@Composable
fun MessagesDetailsRoute(
    modifier: Modifier = Modifier,
    model: MessagesDetailsViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit
) {
    // The state is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the title, body and loader.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // This intercepts system back so that it uses the caller's navigation instead of the default
    // back behaviour.
    BackHandler {
        onNavigateBack()
    }

    Scaffold(
        topBar = {
            ForexAppBar(
                title = uiState.title,
                onNavigateClicked = onNavigateBack
            )
        },
        containerColor = ForexTheme.colors.primaryBackground
    ) { paddingValues ->
        MessagesDetailsScreen(
            state = uiState,
            modifier = modifier.padding(paddingValues),
            onProgressChanged = model::onProgressChanged
        )

        // The loader is drawn after the screen in the same content block, so it sits on top of the
        // message.
        if (uiState.loading) {
            ForexFullScreenLoadingIndicator()
        }
    }
}

@Composable
fun MessagesDetailsScreen(
    modifier: Modifier = Modifier,
    state: MessagesDetailsState = MessagesDetailsState(),
    onProgressChanged: (Int) -> Unit = {}
) {

    // The two texts take only their own height, and the WebView's weight of 1 gives it all the
    // remaining space.
    Column(modifier = modifier.fillMaxSize()) {
        Text(
            text = state.subject,
            style = ForexTheme.typography.title3SemiBold16,
            color = ForexTheme.colors.primaryOnLight,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp)
        )
        Text(
            text = state.date,
            style = ForexTheme.typography.caption2Medium12,
            color = ForexTheme.colors.primaryOnLight,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp)
        )

        // The message body is URI-encoded HTML rendered in a WebView
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // There is only a factory and no update block, so the body is loaded once when
                    // the view is created, and later changes to state.raw do not reload it.
                    webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                            super.onProgressChanged(view, newProgress)
                            // Each progress value from 0 to 100 is passed straight to the caller.
                            onProgressChanged(newProgress)
                        }
                    }
                    webViewClient = MessagesDetailWebviewClient(context)
                    settings.defaultTextEncodingName = "utf-8"
                    // Together with the wide viewport, overview mode zooms out so the page's
                    // layout width fits the screen.
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    // Pinch zoom is allowed, but the on-screen zoom buttons are hidden.
                    settings.builtInZoomControls = true
                    settings.displayZoomControls = false
                    // Uri.decode turns percent-escapes back into markup, so %3Cp%3E becomes <p>,
                    // and the page loads with no base URL.
                    loadDataWithBaseURL(
                        null,
                        Uri.decode(state.raw),
                        "text/html; charset=utf-8",
                        "utf-8",
                        null
                    )

                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.allowFileAccess = false
                    settings.allowContentAccess = false
                    settings.allowFileAccessFromFileURLs = false
                    settings.allowUniversalAccessFromFileURLs = false
                }
            },
            modifier = Modifier.weight(1F)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun WebviewScreenPreviewEmpty() {
    ForexTheme {
        // The preview renders with the default MessagesDetailsState and a progress callback that
        // does nothing.
        MessagesDetailsScreen()
    }
}
