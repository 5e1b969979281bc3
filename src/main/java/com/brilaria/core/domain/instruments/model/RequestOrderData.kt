/*
 * Holds the tick, instrument, direction, amount and price for one order request; tp, sl and ti
 * default to null when omitted.
 */
package com.brilaria.core.domain.instruments.model

import com.brilaria.core.domain.trade.Tick
import java.math.BigDecimal

data class RequestOrderData(
    val tick: Tick,
    val instrument: Instrument,
    val direction: Int,
    val amount: Double,
    val price: BigDecimal,
    val tp: BigDecimal? = null,
    val sl: BigDecimal? = null,
    val ti: BigDecimal? = null,
    val type: String?,
)
