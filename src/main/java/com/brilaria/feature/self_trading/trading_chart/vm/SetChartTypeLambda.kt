/*
 * Requests a chart type change by emitting SetChartType on the view model's action flow, and skips
 * the emission when that type is already selected.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.core.domain.chart.model.ChartConstants
import com.brilaria.feature.self_trading.trading_chart.model.TradingChartAction

import kotlinx.coroutines.CoroutineScope

internal class SetChartTypeLambda(
  private val chartType: ChartConstants.ChartType,
  private val viewModel: TradingChartViewModel,
) {
  public suspend operator fun invoke(scope: CoroutineScope) {
    if (chartType == viewModel._selectedChartType.value) {
			return
		}
		// Only the action is emitted, and _selectedChartType is not changed here.
		viewModel._chartAction.emit(TradingChartAction.SetChartType(chartType))
  }
}
