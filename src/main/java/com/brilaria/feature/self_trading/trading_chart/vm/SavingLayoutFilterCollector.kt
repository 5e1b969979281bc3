package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.feature.self_trading.trading_chart.model.TradingChartAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * **SavingLayoutFilterCollector** - Collector that forwards only null and [TradingChartAction.FinishSavingLayout] values.
 *
 * ## Purpose:
 * Ensures only relevant values reach the layout persistence pipeline by
 * silently ignoring all other action types.
 */
internal class SavingLayoutFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Both null and FinishSavingLayout pass through; any other value is dropped silently, with
        // nothing emitted and no error.
        if (value == null || value is TradingChartAction.FinishSavingLayout) {
            collector.emit(value)
        }
    }
}
