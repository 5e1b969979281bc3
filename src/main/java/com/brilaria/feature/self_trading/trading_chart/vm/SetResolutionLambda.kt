/*
 * Requests a resolution change by emitting SetResolution on the view model's action flow, and
 * skips the emission when that resolution is already selected.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.core.domain.chart.model.ChartConstants
import com.brilaria.feature.self_trading.trading_chart.model.TradingChartAction

import kotlinx.coroutines.CoroutineScope

internal class SetResolutionLambda(
  private val resolution: ChartConstants.Resolution,
  private val viewModel: TradingChartViewModel,
) {
  public suspend operator fun invoke(scope: CoroutineScope) {
    if (resolution == viewModel._selectedTimeframe.value) {
			return
		}
		// Only the action is emitted, and _selectedTimeframe is not changed here.
		viewModel._chartAction.emit(TradingChartAction.SetResolution(resolution))
  }
}
