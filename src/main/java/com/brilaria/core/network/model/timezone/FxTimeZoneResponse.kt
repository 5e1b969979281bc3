/*
 * Holds one time zone entry read from JSON; Gson maps each key named in SerializedName to its
 * field.
 */
package com.brilaria.core.network.model.timezone

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * All four fields are non-null strings, and the offset stays as text with no parsing here.
 */
@Serializable
data class FxTimeZoneResponse(
    @SerializedName("BaseUtcOffset")
    val offset: String,
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("StandardName")
    val standardName: String,
    @SerializedName("FXSstandardName")
    val fxName: String
)
