/*
 * Holds two fixed composable lambdas. One renders the instrument card screen and the other renders
 * the overview screen container. Both start from a default InstrumentViewModelUiState and pass
 * callbacks that do nothing.
 */
package com.brilaria.feature.self_trading.instrument_card.overview

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import com.brilaria.core.domain.discovery.model.DiscoveryNewsListItem
import com.brilaria.feature.self_trading.instrument_card.instrument_widgets.WidgetWebViewStateManager
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentViewModelUiState

internal object ComposableSingletonsInstrumentCardScreen {

    /**
     * The scroll state is remembered from offset 0, while the WidgetWebViewStateManager is built
     * directly in the lambda body rather than through remember. The technical-analysis callback
     * takes a String and a TradingCentralItem and ignores both.
     */
    val lambda1: @Composable () -> Unit = {
        InstrumentCardScreen(
            uiState = InstrumentViewModelUiState(),
            state = rememberScrollState(0),
            manager = WidgetWebViewStateManager(),
            onOpenCalendarUpdatesItem = {},
            onOpenCalendarUpdates = {},
            onOpenTechnicalAnalysisDetails = { _: String, _: DiscoveryNewsListItem.TradingCentralItem -> },
            onOpenFullScreenChart = {},
            onCloseOrder = {},
        )
    }

    /**
     * Passes the fixed instrument name "USD/EUR". Unlike lambda1, it also wires the overview-tab
     * and order-request callbacks, each as a no-op.
     */
    val lambda2: @Composable () -> Unit = {
        InstrumentOverviewScreenContainer(
            state = InstrumentViewModelUiState(),
            instrumentName = "USD/EUR",
            onOpenCalendarUpdatesItem = {},
            onOverviewTabChanged = {},
            onOpenCalendarUpdates = {},
            onOpenTechnicalAnalysisDetails = { _: String, _: DiscoveryNewsListItem.TradingCentralItem -> },
            onRequestOrder = {},
            onOpenFullScreenChart = {},
            onCloseOrder = {},
        )
    }
}
