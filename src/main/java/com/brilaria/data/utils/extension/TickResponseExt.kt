/*
 * Converts a tick response to a Tick, using an empty name and 0.0 for any missing bid, ask or
 * rate; created passes through.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.trade.Tick
import com.brilaria.core.network.model.ticker.TickResponse

fun TickResponse.toModel(): Tick {
    return Tick(
        instrumentName = instrumentName.orEmpty(),
        bid = bid ?: 0.0,
        ask = ask ?: 0.0,
        rate = rate ?: 0.0,
        created = created
    )
}
