/*
 * Country record read from network JSON; all fields are nullable, and Moshi reads the snake_case
 * keys calling_code and is_islamic through the @Json names.
 */
package com.brilaria.core.network.model.copyrules

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class CopyRuleCountry(
    @Json(name = "calling_code") val callingCode: String?,
    val code: String?,
    @Json(name = "is_islamic") val isIslamic: Boolean?,
    val name: String?
)
