/*
 * Dagger builds a TradingChartController through this factory, using the coroutine scope the
 * caller passes in.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

@AssistedFactory
interface TradingChartControllerFactory {
    fun create(
        coroutineScope: CoroutineScope
    ): TradingChartController
}
