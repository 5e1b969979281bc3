/*
 * Switches the selected instrument category and starts the subscription for the new category's
 * group.
 */
package com.brilaria.feature.self_trading.instrument_list.vm

import com.brilaria.core.domain.instruments.model.InstrumentCategory
import kotlinx.coroutines.flow.update

internal suspend fun InstrumentListViewModel.onFilterSelected(category: InstrumentCategory) {
  // Picking the category that is already selected does nothing, so no action is emitted and
  // nothing is resubscribed.
  if (category == _selectedCategory.value) return
  // The outgoing category is saved in _subscribenCategory before _selectedCategory is overwritten.
  _subscribenCategory = _selectedCategory.value
  _selectedCategory.update { category }
  _uiAction.emit(InstrumentListViewModel.UiAction.OnFilterChanged)
  subscribeInstrumentGroupUseCase(category)
}
