/*
 * Converts between epoch milliseconds and LocalDate in the device's default time zone, and formats
 * a start and end pair as text.
 */
package com.quararo.common.date_picker.utils

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

fun convertLongToDateComponents(millis: Long): LocalDate {
    val instant = Instant.ofEpochMilli(millis)
    return instant.atZone(ZoneId.systemDefault()).toLocalDate()
}

fun convertDateComponentsToLong(date: LocalDate): Long {
    // Uses the day's first moment, so converting back in the same zone yields the same date.
    return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

fun formatDatesToString(startDate: Long, endDate: Long): String {
    val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    val start = convertLongToDateComponents(startDate).format(dateFormatter)
    val end = convertLongToDateComponents(endDate).format(dateFormatter)
    // For example, "01.01.2025 - 01.01.2026".
    return "$start - $end"
}
