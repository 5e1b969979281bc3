/*
 * Looks up cached ticks by instrument; both the input and the results may be null.
 */
package com.brilaria.core.domain.ticker

import com.brilaria.core.domain.trade.Tick

interface TickProvider {
    fun getLatestTick(instrument: String?): Tick?
    fun getLatestTicks(instrument: String): List<Tick>?
}
