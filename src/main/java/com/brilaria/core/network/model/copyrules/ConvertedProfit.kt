/*
 * Holds a profit amount in the same three nullable currencies, with Moshi reading the RUB, USD and
 * EUR keys.
 */
package com.brilaria.core.network.model.copyrules

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class ConvertedProfit(
    @Json(name = "RUB") val rub: Double?,
    @Json(name = "USD") val usd: Double?,
    @Json(name = "EUR") val eur: Double?
)
