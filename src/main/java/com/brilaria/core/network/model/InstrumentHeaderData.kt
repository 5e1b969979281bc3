/*
 * Holds an instrument name that InstrumentHeaderDataJsonAdapter maps to the JSON key "name".
 */
package com.brilaria.core.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class InstrumentHeaderData(
    @Json(name = "name") public val instrumentName: String,
)
