package com.brilaria.feature.self_trading.trading_chart.vm

import kotlinx.coroutines.flow.FlowCollector

// Forwards only true values to the downstream collector.
class TradingChartViewModelWaitForChartReadyFilter1Collector(
    private val thisUnsafeFlow: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val it = value
        // False values are dropped, so downstream receives nothing until upstream emits true.
        if (it) thisUnsafeFlow.emit(value)
    }
}
