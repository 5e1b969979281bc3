/*
 * Maps the JSON key "i" to an instrument name through Moshi.
 */
package com.brilaria.core.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TickHeaderData(
    @Json(name = "i") val instrumentName: String
)
