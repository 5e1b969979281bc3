package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.feature.self_trading.trading_chart.model.TradingChartAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * **SaveCallbackFlowBlock** - Flow collector block that emits an initial null layout.
 *
 * ## Purpose:
 * Gives the layout flow a starting null value, so it can be combined
 * before any [TradingChartAction.FinishSavingLayout] has arrived.
 */
internal class SaveCallbackFlowBlock {
    suspend operator fun invoke(collector: FlowCollector<TradingChartAction.FinishSavingLayout?>) {
        // Emits exactly one null and then returns, so this block contributes a single value and
        // nothing more.
        collector.emit(null)
    }
}
