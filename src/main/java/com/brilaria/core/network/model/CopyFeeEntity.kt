/*
 * Carries fee settings read from JSON, mapping snake_case keys to Kotlin properties under Moshi;
 * every field is nullable, so callers must handle null values.
 */
package com.brilaria.core.network.model

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class CopyFeeEntity(
    @Json(name = "commission_scale") val commissionScale: Double?,
    @Json(name = "profit_fraction") val profitFraction: Double?,
    @Json(name = "mode") val mode: String?,
    @Json(name = "multiplier") val multiplier: Double?
)
