/*
 * Emits SetShowPositions on the view model's action flow, unless the requested value already
 * equals _selectedShowPositions.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.feature.self_trading.trading_chart.model.TradingChartAction

import kotlinx.coroutines.CoroutineScope

internal class SetShowPositionsLambda(
  private val show: Boolean,
  private val viewModel: TradingChartViewModel,
) {
  public suspend operator fun invoke(scope: CoroutineScope) {
    if (show == viewModel._selectedShowPositions.value) {
			return
		}
		// Only the action is emitted, and _selectedShowPositions is not changed here.
		viewModel._chartAction.emit(TradingChartAction.SetShowPositions(show))
  }
}
