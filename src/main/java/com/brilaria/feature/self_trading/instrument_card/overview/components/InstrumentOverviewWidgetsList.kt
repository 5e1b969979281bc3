/*
 * Stacks one web-view widget for each requested type, in the set's iteration order, with every
 * widget sharing the same configuration and state manager.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.feature.self_trading.instrument_card.instrument_widgets.InstrumentWidgetWebView
import com.brilaria.feature.self_trading.instrument_card.instrument_widgets.WidgetWebViewStateManager
import com.brilaria.feature.self_trading.instrument_card.instrument_widgets.model.InstrumentWidgetConfiguration
import com.brilaria.feature.self_trading.instrument_card.instrument_widgets.model.InstrumentWidgetWebViewType

@Composable
fun InstrumentOverviewWidgetsList(
    config: InstrumentWidgetConfiguration,
    widgets: Set<InstrumentWidgetWebViewType>,
    webViewStateManager: WidgetWebViewStateManager,
) {
    // Because widgets is a Set, each type is rendered at most once; with three types, indices 0
    // and 1 get a spacer and index 2 does not.
    widgets.forEachIndexed { index, type ->
        Column(Modifier) {
            // The one state manager passed in goes to every widget rather than each widget getting
            // its own.
            InstrumentWidgetWebView(
                config = config,
                widgetType = type,
                webViewStateManager = webViewStateManager,
            )
            // Spacing between widgets, not after the last one
            if (index < widgets.size - 1) {
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
