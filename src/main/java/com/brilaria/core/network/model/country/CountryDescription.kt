/*
 * Holds one country decoded from JSON; Moshi maps the key code to isoCountryCode and snake_case
 * flags such as is_eu to camelCase properties.
 */
package com.brilaria.core.network.model.country

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class CountryDescription(
    val id: Int,
    val name: String,
    @Json(name = "code") val isoCountryCode: String,
    @Json(name = "is_islamic") val isIslamic: Boolean,
    @Json(name = "is_available")val isAvailable: Boolean,
    @Json(name = "is_eu")val isEu: Boolean,
    @Json(name = "is_citizenship")val isCitizenship: Boolean,
)
