/*
 * Copies a chosen category into the UI state's selectedFilter and keeps every other field as it
 * was.
 */
package com.brilaria.feature.self_trading.instrument_list.vm

import com.brilaria.core.domain.instruments.model.InstrumentCategory
import kotlinx.coroutines.flow.update

private suspend fun InstrumentListViewModel.updateSelectedCategory(category: InstrumentCategory) {
  _uiState.update { it.copy(selectedFilter = category) }
}
