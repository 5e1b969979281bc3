package com.brilaria.feature.webview

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableSharedFlow

// Renders WebviewScreen with an empty state and an idle event flow.
internal val webviewScreenContent: @Composable () -> Unit = {
    WebviewScreen(
        uiState = WebviewViewModel.WebviewState(
            url = ""
        ),
        uiAction = MutableSharedFlow()
    )
}
