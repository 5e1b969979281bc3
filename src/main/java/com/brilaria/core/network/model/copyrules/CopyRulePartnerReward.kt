/*
 * Carries partner reward amounts, which Moshi reads from the RUB, USD and EUR keys; any of the
 * amounts may be null.
 */
package com.brilaria.core.network.model.copyrules

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class CopyRulePartnerReward(
    @Json(name = "RUB") val rub: Double?,
    @Json(name = "USD") val usd: Double?,
    @Json(name = "EUR") val eur: Double?,
)
