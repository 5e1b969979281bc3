/*
 * Turns each upstream string pair into one TradingChartAction.FinishSavingLayout and emits it to
 * the wrapped downstream collector.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.feature.self_trading.trading_chart.model.TradingChartAction
import kotlinx.coroutines.flow.FlowCollector

internal class LayoutMappedCollector<T : Pair<String, String>> (
    private val collector: FlowCollector<TradingChartAction.FinishSavingLayout>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The order is fixed: first becomes instrument and second becomes data, so ("A", "x")
        // yields instrument "A", data "x".
        val action = TradingChartAction.FinishSavingLayout(
            instrument = value.first,
            data = value.second,
        )
        collector.emit(action)
    }
}
