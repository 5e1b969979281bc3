package com.brilaria.core.domain.webview

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

interface WebViewRepository {
    /**
     * Reactive flow of the webview enabled state.
     */
    val isWebViewEnabled: StateFlow<Boolean?>

    /**
     * Called to initialize the repository.
     * @param isWebViewEnabled Initial value.
     */
    suspend fun onWebViewInitialized(isWebViewEnabled: Boolean)

    /**
     * Rechecks the webview status manually.
     */
    suspend fun recheckWebViewStatus(context: Context)
}
