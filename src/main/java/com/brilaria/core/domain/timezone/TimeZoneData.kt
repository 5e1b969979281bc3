/*
 * Wraps the list of time zone entries in one value.
 */
package com.brilaria.core.domain.timezone

data class TimeZoneData(
    val timeZones: List<FxTimeZoneData>
)
