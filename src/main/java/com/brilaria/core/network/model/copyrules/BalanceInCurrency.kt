/*
 * Holds nullable balances in rubles, dollars and euros. Paired Json and SerialName annotations map
 * each field to the same uppercase currency-code key for both Moshi and kotlinx.serialization.
 */
package com.brilaria.core.network.model.copyrules

import com.squareup.moshi.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BalanceInCurrency (
    @Json(name = "RUB")
    @SerialName("RUB")
    val rub: Double?,

    @Json(name = "USD")
    @SerialName("USD")
    val usd: Double?,

    @Json(name = "EUR")
    @SerialName("EUR")
    val eur: Double?,
)
