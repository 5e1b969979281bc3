/*
 * Immutable bundle holding one incoming Tick with its instrument name, last-bar tick info, and
 * flags for first tick, readiness and cache checking.
 */
package com.brilaria.feature.self_trading.trading_chart.model

import com.brilaria.core.domain.trade.Tick
import com.brilaria.feature.self_trading.trading_chart.vm.LastBarTickInfo

data class TicksInfo(
    val currentTick: Tick,
    val instrumentName: String,
    val isFirstTick: Boolean,
    val lastBarTickInfo: LastBarTickInfo,
    val areTicksReady: Boolean,
    val shouldCheckCache: Boolean,
)
