/*
 * Holds an order amount as display text plus its numeric value, increment step and minimum.
 */
package com.brilaria.core.domain.orders.model

import java.math.BigDecimal

data class AmountValue(
    val formattedAmount: String,
    val value: BigDecimal,
    val step: BigDecimal,
    val minAmount: BigDecimal
) {
    companion object {
        fun empty() = AmountValue("", BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO)
    }
}
