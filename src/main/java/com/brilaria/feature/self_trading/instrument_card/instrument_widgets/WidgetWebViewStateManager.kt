/*
 * Keeps an in-memory map from a key to a Bundle filled by WebView.saveState. Saving again under
 * the same key replaces the earlier bundle, and an unknown key returns null.
 */
package com.brilaria.feature.self_trading.instrument_card.instrument_widgets

import android.os.Bundle
import android.webkit.WebView

class WidgetWebViewStateManager {
    private val webViewStates: MutableMap<String, Bundle> = mutableMapOf()

    fun saveState(key: String, webView: WebView) {
        val webViewState = Bundle()
        webView.saveState(webViewState)
        webViewStates[key] = webViewState
    }

    fun getState(key: String): Bundle? {
        return webViewStates[key]
    }

}
