/*
 * Connects the instrument overview screen to its view model and to dialog flags owned by the
 * caller. It builds remembered callbacks and passes them, with the current UI state, into
 * InstrumentOverviewScreenContainer. Choosing a calendar event stores it in the view model and
 * then opens the bottom-sheet flag. Tab changes go to the view model, and the close-order action
 * only raises the confirmation flag.
 */
package com.brilaria.feature.self_trading.instrument_card.overview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.brilaria.core.domain.calendar.model.TradingCentralEconomicEvent
import com.brilaria.core.domain.discovery.model.DiscoveryNewsListItem
import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeButtonType
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentOverviewViewModel
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentViewModelUiState

@Composable
internal fun InstrumentOverviewContent(
    padding: PaddingValues,
    modifier: Modifier,
    instrumentName: String,
    vm: InstrumentOverviewViewModel,
    uiState: State<InstrumentViewModelUiState>,
    onOpenCalendarUpdates: (String) -> Unit,
    onOpenTechnicalAnalysisDetails: (String, DiscoveryNewsListItem.TradingCentralItem) -> Unit,
    onRequestOrder: (TradeButtonType) -> Unit,
    onOpenFullScreenChart: (String) -> Unit,
    showCalendarUpdatesBottomSheet: MutableState<Boolean>,
    openCloseConfirmation: MutableState<Boolean>
) {
    val onCalendarEventSelected = remember(vm) {
        { event: TradingCentralEconomicEvent ->
            vm.setSelectedCalendarEvent(event)
            // The event is stored in the view model first, and only then is the sheet flag set.
            showCalendarUpdatesBottomSheet.value = true
        }
    }
    val onOverviewTabChanged = remember(vm) {
        { tab: Int ->
            vm.setCurrentOverviewTab(tab)
        }
    }
    val onOpenCalendar: () -> Unit = remember(onOpenCalendarUpdates, uiState) {
        {
            // The name is read at click time, and when no instrument is loaded the callback gets
            // an empty string.
            onOpenCalendarUpdates(uiState.value.instrument?.name ?: "")
        }
    }
    // With no keys this lambda is built once and keeps the openCloseConfirmation instance from the
    // first composition.
    val onOpenTrade: () -> Unit = remember {
        {
            openCloseConfirmation.value = true
        }
    }
    // Reading uiState.value here makes this composable recompose whenever the UI state changes,
    // and the container gets a plain snapshot rather than the State.
    InstrumentOverviewScreenContainer(
        modifier = modifier
            .fillMaxSize()
            .padding(padding),
        state = uiState.value,
        instrumentName = instrumentName,
        onOpenCalendarUpdatesItem = onCalendarEventSelected,
        onOverviewTabChanged = onOverviewTabChanged,
        onOpenCalendarUpdates = onOpenCalendar,
        onOpenTechnicalAnalysisDetails = onOpenTechnicalAnalysisDetails,
        onRequestOrder = onRequestOrder,
        onOpenFullScreenChart = onOpenFullScreenChart,
        onCloseOrder = onOpenTrade
    )
}
