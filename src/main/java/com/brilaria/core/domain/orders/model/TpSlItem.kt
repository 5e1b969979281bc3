/*
 * Holds one item's open, trigger and current prices, tp and sl levels, amount, step and tick, all
 * but tick as BigDecimal.
 */
package com.brilaria.core.domain.orders.model

import com.brilaria.core.domain.trade.Tick
import java.math.BigDecimal

data class TpSlItem(
    val openPrice: BigDecimal,
    val triggerPrice: BigDecimal,
    val currentPrice: BigDecimal,
    val tp: BigDecimal,
    val sl: BigDecimal,
    val amount: BigDecimal,
    val tick: Tick,
    val step: BigDecimal,
) {
    companion object {
        /**
         * Sets every BigDecimal field to ZERO and tick to Tick.empty(), giving a neutral item
         * without order data.
         */
        fun empty() = TpSlItem(
            openPrice = BigDecimal.ZERO,
            triggerPrice = BigDecimal.ZERO,
            currentPrice = BigDecimal.ZERO,
            tp = BigDecimal.ZERO,
            sl = BigDecimal.ZERO,
            amount = BigDecimal.ZERO,
            tick = Tick.empty(),
            step = BigDecimal.ZERO,
        )
    }
}
