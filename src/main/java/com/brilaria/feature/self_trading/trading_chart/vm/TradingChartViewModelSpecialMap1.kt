/*
 * Turns a flow of callbacks into SaveLayout actions; nothing runs until collect, which wraps the
 * downstream collector anew per call.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.feature.self_trading.trading_chart.model.TradingChartAction
import kotlinx.coroutines.flow.Flow

class TradingChartViewModelSpecialMap1(
    private val thisUnsafeTransform: Flow<() -> Unit>,
) : Flow<TradingChartAction.SaveLayout> {

    /**
     * Each upstream callback becomes one SaveLayout emitted downstream, in upstream order.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<TradingChartAction.SaveLayout>): Unit =
        thisUnsafeTransform.collect(TradingChartViewModelSpecialMap1Collector(
            thisUnsafeFlow = collector,

        ))
}
