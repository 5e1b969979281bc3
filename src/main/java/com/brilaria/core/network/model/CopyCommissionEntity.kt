/*
 * Holds nullable RUB, USD and EUR amounts, which Moshi maps from uppercase currency keys.
 */
package com.brilaria.core.network.model

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class CopyCommissionEntity(
    @Json(name = "RUB") val rub: Double?,
    @Json(name = "USD") val usd: Double?,
    @Json(name = "EUR") val eur: Double?,
)
