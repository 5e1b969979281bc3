/*
 * Hosts the trading chart in a WebView inside Compose and lets the view model drive it. The view
 * model pushes work through flows: JavaScript instructions are evaluated in the page, reload
 * signals reload a bundled asset page, and initialization events register a JavaScript bridge and
 * load a URL. The WebView reference is state set by the AndroidView factory and cleared on
 * release, so emissions that arrive without a view are dropped. Lifecycle start selects, reloads
 * and initialises the chart for the selected instrument, and stop or disposal unselects it.
 */
package com.brilaria.feature.self_trading.trading_chart.screen.components.webview

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.feature.self_trading.trading_chart.screen.components.ChartLoadingIndicator
import com.brilaria.feature.self_trading.trading_chart.vm.TradingChartViewModel
import timber.log.Timber

@Composable
fun TradingChartWebViewContainer(
    modifier: Modifier = Modifier,
    instrumentName: String?,
    isSmallChart: Boolean,
    vm: TradingChartViewModel
) {
    val context = LocalContext.current
    // Null until the factory runs and again after release, which is why every use below goes
    // through a safe call.
    var chartWebView by remember { mutableStateOf<WebView?>(null) }
    LaunchedEffect(instrumentName) {
        // Null or blank names skip setup, and a change of name runs setup again.
        if (instrumentName != null && instrumentName.isNotBlank()) {
            vm.setup(instrumentName, isSmallChart)
        }
    }
    LaunchedEffect(vm) {
        vm.webViewInstructions.collect { instruction ->
            chartWebView?.evaluateJavascript(instruction) {
                Timber.w("WebView evaluate Javascript: $instruction")
            }
        }
    }
    LaunchedEffect(vm) {
        vm.reloadChart.collect {
            chartWebView?.loadUrl("file:///android_asset/charting_library/index.html")
        }
    }
    val selectedInstrument = vm.selectedInstrument.collectAsStateWithLifecycle().value
    LaunchedEffect(selectedInstrument) {
        if (selectedInstrument == null) return@LaunchedEffect
        // Collection restarts whenever selectedInstrument changes; the bridge is added before
        // loadUrl because a page only sees an added interface after its next load.
        vm.chartInitialization.collect { (bridge, interfaceName, url) ->
            chartWebView?.apply {
                addJavascriptInterface(bridge, interfaceName)
                loadUrl(url)
            }
        }
    }
    // Runs again on every lifecycle start or instrument change, so returning to the foreground
    // repeats select, reload and initialise.
    LifecycleStartEffect(selectedInstrument) {
        if (selectedInstrument != null) {
            vm.selectInstrument()
            vm.reload()
            vm.initialise()
        }
        onStopOrDispose {
            vm.unselectInstrument()
        }
    }
    // Tied to vm, so the view model is disposed and the WebView stopped and destroyed only when
    // this leaves composition or vm changes.
    DisposableEffect(vm) {
        onDispose {
            vm.dispose()
            chartWebView?.stopLoading()
            chartWebView?.destroy()
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        AndroidView(
            modifier = Modifier
                .fillMaxSize(),
            factory = {
                TradingChartWebView(
                    context,
                    onLoadChart = { vm.loadChart() }
                ).also {
                    chartWebView = it
                }
            },
            // Drop the reference once the view is released
            onRelease = {
                chartWebView = null
            },
        )
        // Declared after the AndroidView so it draws on top of the chart, centred by the Box.
        ChartLoadingIndicator(isLoading = vm.isChartLoading.collectAsStateWithLifecycle().value)
    }
}
