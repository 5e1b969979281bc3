/*
 * Shows the trade-ideas discovery tab as an Android web view embedded in Compose, wrapped in
 * DiscoveryTabWrapper, which gets the loading flag. The public entry passes state and a progress
 * callback to a private composable that remembers the created view, so a URL-keyed effect reuses
 * that same view for new addresses.
 */
package com.brilaria.feature.self_trading.discovery.components.trade_ideas

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.viewinterop.AndroidView
import com.brilaria.feature.self_trading.discovery.components.DiscoveryTabWrapper

@Composable
fun DiscoveryTradeIdeasTab(
    uiState: DiscoveryTradeIdeasViewModel.DiscoveryTradeIdeasState,
    onProgressChanged: (Int) -> Unit = {}
) {
    DiscoveryTradeIdeasTabContent(
        state = uiState,
        onProgressChanged = onProgressChanged
    )
}

@Composable
private fun DiscoveryTradeIdeasTabContent(
    state: DiscoveryTradeIdeasViewModel.DiscoveryTradeIdeasState = DiscoveryTradeIdeasViewModel.DiscoveryTradeIdeasState(),
    onProgressChanged: (Int) -> Unit = {}
) {
    var webView by remember { mutableStateOf<TradeIdeasWebView?>(null) }

    // Reload the already created web view whenever the URL changes
    LaunchedEffect(state.url) {
        // The effect is keyed only on the URL, so storing the view does not re-run it; while no
        // view exists yet, the safe call makes it a no-op.
        webView?.loadUrl(state.url)
    }

    DiscoveryTabWrapper(state.isLoading) {
        Column {
            AndroidView(
                factory = { context ->
                    TradeIdeasWebView(
                        context = context,
                        onProgressChanged = onProgressChanged
                    ).also {
                        // AndroidView calls the factory to create the view, and storing it here
                        // gives the effect the instance to reload.
                        webView = it
                    }
                }
            )
        }
    }
}
