/*
 * Carries a user's language as decoded from a network response.
 */
package com.brilaria.core.network.model.user.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only Gson reads the legacy_code key; kotlinx serialization uses the property name legacyCode.
 */
@Serializable
data class UserLanguageResponse(
    @SerializedName("legacy_code")
    val legacyCode: String,
    val name: String,
    val code: String,
)
