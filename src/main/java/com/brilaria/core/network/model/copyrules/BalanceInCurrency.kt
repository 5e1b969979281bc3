package com.brilaria.core.network.model.copyrules

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class BalanceInCurrency (
    @Json(name = "RUB")
    val rub: Double?,

    @Json(name = "USD")
    val usd: Double?,

    @Json(name = "EUR")
    val eur: Double?,
)
