package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.feature.self_trading.trading_chart.model.TradingChartAction
import kotlinx.coroutines.flow.FlowCollector

// Wraps each emitted callback into a SaveLayout action for the downstream collector.
class TradingChartViewModelSpecialMap1Collector<T>(
    private val thisUnsafeFlow: FlowCollector<TradingChartAction.SaveLayout>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Throws ClassCastException inside the upstream collect if an emitted value is not a () ->
        // Unit.
        thisUnsafeFlow.emit(TradingChartAction.SaveLayout(value as () -> Unit))
    }
}
