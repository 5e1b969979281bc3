/*
 * A full-size web view with a transparent background that passes page-load progress (0 to 100) to
 * a callback. It enables JavaScript and file access and fits wide pages to the screen width. It
 * also keeps parent views from taking its touch gestures.
 */
package com.brilaria.feature.self_trading.discovery.components.trade_ideas

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * JvmOverloads creates the shorter constructors that layout inflation calls; the default callback
 * does nothing.
 */
class TradeIdeasWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    onProgressChanged: (Int) -> Unit = {}
) : WebView(context, attrs, defStyle) {
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(Color.TRANSPARENT)
        settings
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress goes to the constructor callback after the base class has handled it.
                onProgressChanged.invoke(newProgress)
            }
        }

        settings.allowFileAccess = true
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true;
        // Together with overview mode, this zooms a page out to fit the view's width.
        settings.useWideViewPort = true

    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Keep parent containers from intercepting gestures meant for the web content
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(ev)
    }
}
