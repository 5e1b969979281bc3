/*
 * Replaces the UI state's instrument set with the latest ticked set and marks the loading as
 * finished.
 */
package com.brilaria.feature.self_trading.instrument_list.vm

import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem
import kotlinx.coroutines.flow.update

internal suspend fun InstrumentListViewModel.updateTickedInstruments(tickedInstruments: Set<InstrumentItem>) {
  _uiState.update {
    it.copy(isAllInstrumentsLoading = false, instrumentItemsByCategory = tickedInstruments)
  }
}
