/*
 * Hands each TicksInfo to the view model's processTickInfo and suspends until that call returns.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.feature.self_trading.trading_chart.model.TicksInfo

internal class AddHandlers2Lambda5(
  private val viewModel: TradingChartViewModel,
) {
  public suspend operator fun invoke(info: TicksInfo) {
    viewModel.processTickInfo(info)
  }
}
