/*
 * Returns a copy of the current TicksInfo with shouldCheckCache set when its bar period differs
 * from the previous item's.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.feature.self_trading.trading_chart.model.TicksInfo

internal class PeriodChangeCheck {
  public suspend operator fun invoke(prev: TicksInfo?, current: TicksInfo): TicksInfo {
    val isPeriodChanged: Boolean
		val lastBarTickInfo = prev?.lastBarTickInfo
		// No previous bar info counts as a period change too
		isPeriodChanged = lastBarTickInfo == null || lastBarTickInfo.period != current.lastBarTickInfo.period

		// Matching periods give false, so ticks within the same period do not request a cache
		// check.
		return current.copy(shouldCheckCache = isPeriodChanged)
  }
}
