package com.brilaria.core.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire key is the single letter "t", not the property name.
 */
@JsonClass(generateAdapter = true)
class HeaderData(
    @Json(name = "t") val type: String
)
