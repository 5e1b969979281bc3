package com.brilaria.core.util.extension

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor

/**
 * Epoch millis of an ISO date-time such as "2024-05-01T10:00:00.000Z" or "2024-05-01 10:00:00".
 * Text without an offset is read as UTC. Text that is not a date-time throws
 * DateTimeParseException.
 */
fun String.datetimeToLong(): Long {
    val parsed: TemporalAccessor = DateTimeFormatter.ISO_DATE_TIME.parseBest(
        trim().replace(' ', 'T'),
        ZonedDateTime.FROM,
        LocalDateTime.FROM,
    )
    return when (parsed) {
        is ZonedDateTime -> parsed.toInstant().toEpochMilli()
        else -> (parsed as LocalDateTime).toInstant(ZoneOffset.UTC).toEpochMilli()
    }
}

/**
 * Formats epoch millis with the given pattern in the device zone and locale.
 */
fun Long.formatDate(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

/**
 * ISO local date, e.g. "2024-05-01".
 */
fun LocalDate.formatToIso(): String = toString()

/**
 * Seconds left shown as mm:ss, e.g. 120 gives "02:00" and 5 gives "00:05".
 */
fun Int.toFormattedElapsedTimerValue(): String =
    String.format(Locale.US, "%02d:%02d", this / 60, this % 60)
