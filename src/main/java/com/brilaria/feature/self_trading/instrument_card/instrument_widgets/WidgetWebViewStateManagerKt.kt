/*
 * Gives a composition one remembered state manager, so bundles saved when an AndroidView is
 * released survive recomposition.
 */
@file:JvmName("WidgetWebViewStateManagerKt")

package com.brilaria.feature.self_trading.instrument_card.instrument_widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun rememberWidgetWebViewStateManager(): WidgetWebViewStateManager {
    return remember { WidgetWebViewStateManager() }
}
