package com.brilaria.core.domain.instruments.model

import java.math.BigDecimal

/**
 * Domain model: placed order object
 */
data class PlacedOrder(
    val amount: Double,
    val placed: Boolean,
    val instrument: String,
    val tp: BigDecimal?,
    val sl: BigDecimal?,
    val type: String?,
    val errorMessage: String?,
)
