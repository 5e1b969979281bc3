package com.brilaria.core.util.dates

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Formats instants in the zone the user chose: the device zone when useLocalTime is set, server
 * time (CET) otherwise.
 */
class DatesHelper(private val useLocalTime: Boolean) {

    private val zoneId: ZoneId
        get() = if (useLocalTime) ZoneId.systemDefault() else SERVER_ZONE_ID

    fun format(epochMilli: Long, formatter: DateTimeFormatter): String =
        formatter.format(ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMilli), zoneId))

    /**
     * The current moment as ISO date-time with its offset, e.g. 2024-05-01T12:30:00.123+02:00.
     */
    fun currentInIso(): String =
        DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(ZonedDateTime.now(zoneId))

    private companion object {
        val SERVER_ZONE_ID: ZoneId = ZoneId.of("CET")
    }
}
