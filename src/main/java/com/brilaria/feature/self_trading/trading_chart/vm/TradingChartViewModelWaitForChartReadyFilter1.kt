/*
 * Passes through only the true values of an upstream Boolean flow, dropping each false.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import kotlinx.coroutines.flow.Flow

class TradingChartViewModelWaitForChartReadyFilter1(
    private val thisUnsafeTransform: Flow<Boolean>,
) : Flow<Boolean> {

    /**
     * Returns only when the upstream collect returns or throws.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>): Unit =
        thisUnsafeTransform.collect(TradingChartViewModelWaitForChartReadyFilter1Collector(
            thisUnsafeFlow = collector,

        ))
}
