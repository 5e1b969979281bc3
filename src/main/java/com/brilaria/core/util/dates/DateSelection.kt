package com.brilaria.core.util.dates

import java.time.LocalDate
import java.time.ZoneId

/**
 * Local midnight of the given day (month 1-12) in the device zone, in epoch millis. An invalid
 * date throws java.time.DateTimeException.
 */
fun getSelectedDateInMillis(year: Int, month: Int, day: Int): Long =
    LocalDate.of(year, month, day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
