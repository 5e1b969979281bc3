/*
 * Shows the bundled charting page in a full-size, transparent WebView with JavaScript enabled, and
 * calls onLoadChart when the chart's index page from the app assets finishes loading. Console
 * output from the page goes to the debug log. Touch handling keeps parent views from intercepting
 * gestures, so chart drags stay inside the view.
 */
package com.brilaria.feature.self_trading.trading_chart.screen.components.webview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

class TradingChartWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    onLoadChart: () -> Unit
) : WebView(context, attrs, defStyle) {

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        setBackgroundColor(Color.TRANSPARENT)
        isFocusable = true
        isFocusableInTouchMode = true

        val ws = settings
        // Cached copies are used even when stale, and the network is used only when nothing is
        // cached.
        ws.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        ws.loadWithOverviewMode = true
        ws.useWideViewPort = true
        ws.builtInZoomControls = true
        ws.javaScriptEnabled = true
        ws.allowFileAccessFromFileURLs = true
        ws.textZoom = 100

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Only the bundled chart page triggers onLoadChart; any other finished URL, or a
                // null url, is ignored.
                if (url.equals("file:///android_asset/charting_library/index.html")) {
                    onLoadChart()
                }
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Timber.d("Chrome message: ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Parent scroll containers are asked not to intercept, so pans and pinches on the chart
        // are not taken over by an enclosing scroll.
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
