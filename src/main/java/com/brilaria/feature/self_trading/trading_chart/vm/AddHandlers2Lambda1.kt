/*
 * Builds a TicksInfo from a tick, its instrument, the first-tick and readiness flags and the last
 * bar info, keeping only the instrument's name.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.trade.Tick
import com.brilaria.feature.self_trading.trading_chart.model.TicksInfo

/**
 * isPeriodChanged is always false here; PeriodChangeCheck derives it by comparing against the
 * previous TicksInfo.
 */
internal class AddHandlers2Lambda1 {
  /**
   * shouldCheckCache starts false here, and PeriodChangeCheck in this package recomputes it from
   * the previous TicksInfo.
   */
  public suspend operator fun invoke(
    tick: Tick,
    instrument: Instrument,
    isFirstTick: Boolean,
    info: LastBarTickInfo,
    areTicksReady: Boolean,
  ): TicksInfo = TicksInfo(
        currentTick = tick,
        instrumentName = instrument.name,
        isFirstTick = isFirstTick,
        lastBarTickInfo = info,
        areTicksReady = areTicksReady,
        shouldCheckCache = false
    )
}
