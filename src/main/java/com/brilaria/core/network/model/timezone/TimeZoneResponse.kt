/*
 * Wraps the time zone entries that Gson reads from the JSON array under the key "Values".
 */
package com.brilaria.core.network.model.timezone

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class TimeZoneResponse(
    @SerializedName("Values")
    val zones: List<FxTimeZoneResponse>,
)
