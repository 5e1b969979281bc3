/*
 * Shows a web page in a WebView under an app bar, with a loading overlay, both driven by the view
 * model's state. WebviewRoute collects that state and passes the view model's action flow and
 * callbacks into WebviewScreen. WebviewScreen creates the WebView once and keeps a reference to
 * it, so later effects can swap its client, change its user agent or reload it. Link taps are
 * intercepted: PDF links go to an outside viewer, and verification links call onOpenSumSub when
 * the state enables it. File-chooser requests from the page go through an activity result
 * launcher, whose result is handed back to the page's pending callback.
 */
package com.brilaria.feature.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.theme.ForexTheme

import kotlinx.coroutines.flow.SharedFlow

/**
 * State is collected with collectAsStateWithLifecycle, so collection pauses while the lifecycle is
 * below started. Progress and the verification launch go back to the view model as callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebviewRoute(
    modifier: Modifier = Modifier,
    vm: WebviewViewModel,
    onNavigateBack: () -> Unit,
) {
    val context = LocalContext.current
    // The screen must be hosted in an Activity context; any other context makes this cast throw
    // ClassCastException.
    val activity = context as Activity
    val uiState by vm.uiState.collectAsStateWithLifecycle()

    BackHandler(enabled = false) {
        onNavigateBack()
    }
    Scaffold(
        topBar = {
            ForexAppBar(title = uiState.title, onNavigateClicked = onNavigateBack)
        }
    ) { padding ->
        WebviewScreen(
            modifier = modifier.padding(padding),
            uiState = uiState,
            uiAction = vm.uiAction,
            onProgress = vm::onProgressChanged,
            onOpenSumSub = { vm.onLaunchSumSub(activity) }
        )
        // Drawn after the screen in the scaffold content, so the indicator sits above the WebView
        // whenever loading is true.
        if (uiState.loading) {
            ForexFullScreenLoadingIndicator()
        }
    }
}

@Composable
fun WebviewScreen(
    modifier: Modifier = Modifier,
    uiState: WebviewViewModel.WebviewState,
    uiAction: SharedFlow<WebviewViewModel.UiAction>,
    onProgress: (Int) -> Unit = {},
    onOpenSumSub: () -> Unit = {},
) {
    val context = LocalContext.current
    // Filled by the AndroidView factory; until then it is null, so the action collector and the
    // effects below leave the view alone.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    val displayErrorAction = remember { mutableStateOf(false) }

    // Keyed on Unit, so one collector lives as long as this composable; actions emitted before it
    // subscribes are seen only if the SharedFlow replays them.
    LaunchedEffect(Unit) {
        uiAction.collect { uiAction ->
            when (uiAction) {
                is WebviewViewModel.UiAction.ReturnFromVerification -> webViewRef.value?.reload()
                is WebviewViewModel.UiAction.ShowUnexpectedException -> {
                    displayErrorAction.value = true
                }
            }
        }
    }
    val isSumSubEnabled = uiState.isSumSubEnabled
    val currentWebView = webViewRef.value
    // Rebuilt when the flag or the WebView reference changes; the effect below then installs the
    // new client on the view.
    val webViewClient = remember(isSumSubEnabled, currentWebView) {
        object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true cancels the WebView's own navigation, and false lets it load the
                // URL itself; a null request or URL falls through to false.
                request?.url?.let { uri ->
                    when {
                        uri.isPdf() -> {
                            uri.openPdf(context)
                            return true
                        }

                        // A link containing verification/personal-details is handled by the app
                        // only when the state enables it; otherwise it loads inside the WebView.
                        uri.isSumSubVerification() && uiState.isSumSubEnabled -> {
                            onOpenSumSub()
                            return true
                        }
                    }
                    return false
                } ?: return false
            }
        }
    }
    LaunchedEffect(webViewClient) {
        webViewRef.value?.webViewClient = webViewClient
    }
    // The factory runs only once, so a user agent that arrives later is applied here.
    LaunchedEffect(uiState.userAgentString, currentWebView) {
        val webView = currentWebView ?: return@LaunchedEffect
        val agent = uiState.userAgentString
        // Skips null, empty and unchanged agents, so the reload happens only on a real change.
        if (!agent.isNullOrEmpty() && webView.settings.userAgentString != agent) {
            webView.settings.userAgentString = agent
            webView.reload()
        }
    }
    // Holds the page's pending file-chooser callback between launching the picker and receiving
    // its result.
    val webViewFileUploadCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }

    val fileUploadLauncher = rememberLauncherForActivityResult(
        object : ActivityResultContract<Intent, Array<Uri>?>() {
            override fun parseResult(resultCode: Int, intent: Intent?): Array<Uri>? {
                // FileChooserParams.parseResult gives null for a cancelled pick, and that null is
                // passed on so the page sees the chooser closed.
                return WebChromeClient.FileChooserParams.parseResult(resultCode, intent)
            }

            override fun createIntent(context: Context, input: Intent): Intent {
                // The intent built by FileChooserParams.createIntent is launched unchanged.
                return input
            }
        }
    ) { uris ->
        webViewFileUploadCallback.value?.onReceiveValue(uris)
        // Cleared after one delivery, since each WebView file callback is answered once.
        webViewFileUploadCallback.value = null
    }

    Column(modifier = modifier.fillMaxSize()) {
        AndroidView(
            factory = { context ->
                WebView(context).also { webView ->
                    webViewRef.value = webView
                    webView.webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                            super.onProgressChanged(view, newProgress)
                            // Reports page load progress, from 0 to 100.
                            onProgress(newProgress)
                        }

                        override fun onPermissionRequest(request: PermissionRequest?) {
                            if (request == null) return
                            if (request.origin.isSameOrigin(Uri.parse(uiState.url))) {
                                request.grant(request.resources)
                            } else {
                                request.deny()
                            }
                        }

                        override fun onShowFileChooser(
                            webView: WebView,
                            filePathCallback: ValueCallback<Array<Uri>>,
                            fileChooserParams: FileChooserParams,
                        ): Boolean {
                            // Any callback still pending is answered with null first, closing the
                            // earlier chooser before the new callback replaces it.
                            webViewFileUploadCallback.value?.onReceiveValue(null)
                            webViewFileUploadCallback.value = filePathCallback
                            val intent = fileChooserParams.createIntent()
                            fileUploadLauncher.launch(intent)
                            // Returning true tells the WebView that the app will call
                            // filePathCallback.
                            return true
                        }
                    }

                    webView.settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        allowFileAccess = true
                        // Pages loaded from file URLs may not read other files or cross-origin
                        // content.
                        allowFileAccessFromFileURLs = false
                        allowUniversalAccessFromFileURLs = false
                        // A null value here leaves the WebView's default agent in place.
                        userAgentString = uiState.userAgentString
                    }
                    // Load the URL
                    webView.loadUrl(uiState.url)
                }
            }
        )
    }
    // Shown while the flag is set; dismissing it resets the flag so the next
    // ShowUnexpectedException shows the dialog again.
    if (displayErrorAction.value) {
        ForexDialog(
            description = UiText.StringResource(R.string.general_error_message_default),
            title = UiText.StringResource(R.string.smth_went_wrong),
            buttonText = UiText.StringResource(R.string.general_ok),
            onDismiss = {
                displayErrorAction.value = false
            }
        )
    }
}

private fun Uri.isPdf() = toString().endsWith("pdf")
private fun Uri.isSumSubVerification() = toString().contains("verification/personal-details")
/**
 * Compares scheme and host ignoring case and ports exactly; a null scheme or host counts as equal
 * only to another null.
 */
private fun Uri.isSameOrigin(other: Uri) =
    scheme.equals(other.scheme, ignoreCase = true) &&
        host.equals(other.host, ignoreCase = true) &&
        port == other.port
private fun Uri.openPdf(context: Context) {
    // ACTION_VIEW lets the system choose an app; startActivity throws ActivityNotFoundException if
    // no app handles the URI.
    val intent = Intent(Intent.ACTION_VIEW, this)
    context.startActivity(intent)
}

@Preview("Empty State")
@Composable
private fun WebviewScreenPreviewEmpty() {

    ForexTheme {

    }
}
