/*
 * Adapts a flow of string pairs into a flow of FinishSavingLayout actions, mapping each pair as it
 * is collected.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.feature.self_trading.trading_chart.model.TradingChartAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LayoutMappedFlow(
    private val upstream: Flow<Pair<String, String>>
) : Flow<TradingChartAction.FinishSavingLayout> {
    override suspend fun collect(collector: FlowCollector<TradingChartAction.FinishSavingLayout>) {
        // Each collect call starts a new upstream collection.
        upstream.collect(LayoutMappedCollector(collector = collector))
    }
}
