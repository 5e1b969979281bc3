package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.feature.self_trading.trading_chart.model.TradingChartAction

/**
 * **SaveRequestCombiner** - Flow combine block that packs three values into a
 * single typed [Triple].
 *
 * ## Purpose:
 * Takes the latest values of the three signals (save callback, layout data, reset flag) and
 * combines them so they can be processed together in the handler.
 */
internal class SaveRequestCombiner {
    suspend operator fun invoke(
        savedCallback: (() -> Unit)?,
        layout: TradingChartAction.FinishSavingLayout?,
        reset: Boolean,
    ): Triple<(() -> Unit)?, TradingChartAction.FinishSavingLayout?, Boolean> {
        // Packs the values without any checks, so a Triple is returned even when the callback or
        // layout is null.
        return Triple(savedCallback, layout, reset)
    }
}
