/*
 * Pairs a condition's decimal value with a flag saying whether the user set it.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.model

import java.math.BigDecimal

data class OrderConditionValue(
    val value: BigDecimal,
    val isSetByUser: Boolean,
)
