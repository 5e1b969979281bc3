package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.feature.self_trading.trading_chart.model.TradingChartAction
import kotlinx.coroutines.CoroutineScope

/**
 * **ChartActionEmitter** - Emits a pre-built [TradingChartAction.SaveLayout] to the internal flow.
 *
 * ## Purpose:
 * Small coroutine block that forwards the given action into the view model's `_chartAction` MutableSharedFlow.
 */
internal class ChartActionEmitter(
    private val viewModel: TradingChartViewModel,
    private val layout: TradingChartAction.SaveLayout,
) {
    /**
     * Emitting to a MutableSharedFlow can suspend while its buffer is full, so this call may not
     * return immediately.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._chartAction.emit(layout)
    }
}
