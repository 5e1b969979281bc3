/*
 * Dagger assisted factory that builds a TradingChartJsBridge bound to a scope supplied by the
 * caller.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

@AssistedFactory
interface TradingChartJsBridgeFactory {
    fun create(
        coroutineScope: CoroutineScope
    ): TradingChartJsBridge
}
