package com.brilaria.feature.self_trading.trading_chart.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * **ResetDataCollector** - FlowCollector implementation that defers to [TradingChartViewModel.resetData]
 * when a true value is emitted.
 */
internal class ResetDataCollector(
    private val viewModel: TradingChartViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False is ignored; every true triggers resetData, even repeated trues in a row.
        if (value) {
            viewModel.resetData()
        }
    }
}
