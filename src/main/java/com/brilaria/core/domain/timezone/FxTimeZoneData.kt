/*
 * One time zone entry: an offset and three names, all kept as text.
 */
package com.brilaria.core.domain.timezone

data class FxTimeZoneData(
    val offset: String,
    val displayName: String,
    val standardName: String,
    val fxName: String
)
