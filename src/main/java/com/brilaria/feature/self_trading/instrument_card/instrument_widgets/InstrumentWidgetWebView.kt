/*
 * Shows a card that hosts a WebView rendering an HTML widget for one instrument. The HTML is built
 * from the config's token, the instrument name and theme colors. Until the WebView reports a
 * finished page, the card has a transparent background and no title. When the AndroidView is
 * released, its WebView state is saved under the widget type's name in the shared manager. A later
 * composition with that saved bundle restores it instead of loading the HTML again.
 */
package com.brilaria.feature.self_trading.instrument_card.instrument_widgets

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.brilaria.core.util.extension.toHexWithoutAlpha
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.feature.self_trading.instrument_card.instrument_widgets.model.InstrumentWidgetConfiguration
import com.brilaria.feature.self_trading.instrument_card.instrument_widgets.model.InstrumentWidgetWebViewType
import com.brilaria.feature.self_trading.instrument_card.instrument_widgets.model.prepareWidgetHtml

@Composable
internal fun InstrumentWidgetWebView(
    modifier: Modifier = Modifier,
    config: InstrumentWidgetConfiguration,
    widgetType: InstrumentWidgetWebViewType,
    webViewStateManager: WidgetWebViewStateManager
) {
    val webViewRef: MutableState<WebView?> = remember { mutableStateOf(null) }
    // Stays false until the first onPageFinished callback. It drives both the card background and
    // the title, so only the web content shows before a page has loaded.
    val startLoader = remember { mutableStateOf(false) }
    // Read on each recomposition, before the null check. A bundle saved by an earlier onRelease
    // for this widget type makes update restore that bundle rather than load fresh HTML.
    val savedState: Bundle? = webViewStateManager.getState(widgetType.name)

    val context: Context = LocalContext.current
    val token = config.token
    val instrumentName = config.instrumentName
    // Without both a token and an instrument name, nothing is emitted. No WebView is then created,
    // and none is saved.
    if (token == null || instrumentName == null) return

    // Theme colors reach the HTML as hex strings without alpha. The dangerousPrimaryButtonDefault
    // color is the one passed as bearishColor.
    val secondaryOnLight = forexColors.secondaryOnLight.toHexWithoutAlpha()
    val primarySurface = forexColors.primarySurface.toHexWithoutAlpha()
    val successButtonDefault = forexColors.successButtonDefault.toHexWithoutAlpha()
    val primaryPositive = forexColors.dangerousPrimaryButtonDefault.toHexWithoutAlpha()
    val secondarySurface = forexColors.secondarySurface.toHexWithoutAlpha()
    val warning = forexColors.warning.toHexWithoutAlpha()

    // Rebuilt on every recomposition, but it reaches the WebView only when there is no saved
    // state.
    val html = prepareWidgetHtml(
        token = token,
        widgetType = widgetType,
        instrumentName = instrumentName,
        textColor = secondaryOnLight,
        backgroundColor = primarySurface,
        primaryColor = successButtonDefault,
        bearishColor = primaryPositive,
        surfaceColor = secondarySurface,
        warningColor = warning
    )
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(
                color = if (!startLoader.value) Color.Transparent else forexColors.primarySurface,
                shape = RoundedCornerShape(20.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (startLoader.value) {
            Text(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp,
                    bottom = 20.dp
                ),
                text = UiText.StringResource(widgetType.titleRes).asString(),
                style = forexTypography.title3SemiBold16.copy(
                    color = forexColors.primaryOnLight
                )
            )
        }
        // Keying on the type name means a new widget type disposes the old AndroidView, so
        // onRelease saves its state under the old name. A fresh WebView is then built for the new
        // type.
        key(widgetType.name) {
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp)),
                // The web view is built with the composition's context, not the factory argument
                factory = { _ ->
                    val webView = prepareWebView(context, { startLoader.value = it })
                    webViewRef.value = webView
                    webView
                },
                onReset = null,
                onRelease = { webView ->
                    webViewStateManager.saveState(widgetType.name, webView)
                },
                update = { webView ->
                    if (savedState == null) {
                        // Update runs after the factory and again when the values it captures
                        // change. Without saved state, each run reloads the HTML with a null base
                        // URL.
                        webView.loadDataWithBaseURL(
                            /* baseUrl = */ null,
                            /* data = */ html,
                            /* mimeType = */ "text/html",
                            /* encoding = */ "UTF-8",
                            /* historyUrl = */ null
                        )
                    } else {
                        // Brings back the page state saved in onRelease. The freshly built html is
                        // ignored in this branch.
                        webView.restoreState(savedState)
                    }
                }
            )
        }
    }
}

/**
 * Every onPageFinished, including ones after reloads, reports true to the callback. JavaScript and
 * DOM storage are enabled so the widget's HTML scripts can run.
 */
private fun prepareWebView(context: Context, onLoadFinished: (Boolean) -> Unit): WebView {
    val webView = WebView(context)
    webView.webViewClient = object : WebViewClient() {
        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
            onLoadFinished(true)
        }
    }
    // Transparent so that the Column's background shows behind the page.
    webView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
    webView.settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
    }
    return webView
}
