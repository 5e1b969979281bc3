package com.brilaria.feature.self_trading.trading_chart.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * **SavingLayoutFilterFlow** - Flow that filters upstream values to only emit null or FinishSavingLayout.
 */
internal class SavingLayoutFilterFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    /**
     * The element type stays Any?: passing values are not cast, so consumers must still check for
     * FinishSavingLayout.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SavingLayoutFilterCollector(collector = collector))
    }
}
