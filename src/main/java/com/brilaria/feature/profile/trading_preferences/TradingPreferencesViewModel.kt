/*
 * Keeps the trading-preference toggles for a screen. On creation it reads five boolean settings
 * into one immutable state. Each change handler writes the new value to the injected Settings
 * first and then copies it into the state flow that the UI observes. Settings are read only in
 * init, so a later change made to Settings somewhere else does not reach uiState.
 */
package com.brilaria.feature.profile.trading_preferences

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.brilaria.core.domain.storage.settings.repository.Settings
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TradingPreferencesViewModel @Inject constructor(
  private val settings: Settings,
) : ViewModel() {
  /**
   * Only this class writes the mutable flow; callers get the read-only view below.
   */
  private val _uiState = MutableStateFlow(TradingPreferencesState())
  val uiState: StateFlow<TradingPreferencesState> = _uiState.asStateFlow()

  init {
    _uiState.update {
      // The state names differ from the setting names: orderTrigger comes from slTpValidation and
      // amountInLots comes from useLotAmount.
      it.copy(
        slTpInPrice = settings.slTpInPrice,
        amountInLots = settings.useLotAmount,
        orderTrigger = settings.slTpValidation,
        slTpOnChart = settings.showSlAndTpOnChart,
        oneClickTrading = settings.oneClickTrading
      )
    }
  }

  fun onSlTpInPriceChanged(value: Boolean) {
    settings.slTpInPrice = value
    _uiState.update { it.copy(slTpInPrice = value) }
  }

  fun onAmountInLotsChanged(value: Boolean) {
    settings.useLotAmount = value
    _uiState.update { it.copy(amountInLots = value) }
  }

  fun onOrderTriggerChanged(value: Boolean) {
    settings.slTpValidation = value
    _uiState.update { it.copy(orderTrigger = value) }
  }

  fun onSlTpOnChartChanged(value: Boolean) {
    settings.showSlAndTpOnChart = value
    _uiState.update { it.copy(slTpOnChart = value) }
  }

  fun onOneClickTradingChanged(value: Boolean) {
    settings.oneClickTrading = value
    _uiState.update { it.copy(oneClickTrading = value) }
  }
}
