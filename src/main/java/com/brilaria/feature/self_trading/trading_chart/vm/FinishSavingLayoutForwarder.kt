package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.feature.self_trading.trading_chart.model.TradingChartAction

/**
 * Internal forwarding helper used after chart layout save.
 */
suspend fun TradingChartViewModel.forwardFinishSavingLayout(
    layout: TradingChartAction.FinishSavingLayout
) {
    // Re-emits the action into _chartAction; handleChartAction only logs it.
    _chartAction.emit(layout)
}
