/*
 * Holds a date range as an epoch-millisecond start and an optional end, and builds one-day ranges
 * for today or tomorrow at local midnight through convertDateComponentsToLong.
 */
package com.quararo.common.date_picker.model

import com.quararo.common.date_picker.utils.convertDateComponentsToLong
import java.time.LocalDate

data class DatePickerDate(
    val startDate: Long,
    val endData: Long?
) {

    // Plain sum of the field hashes, without the usual 31 multiplier
    override fun hashCode(): Int {
        // A null end adds 0, so the hash then equals the start's hash.
        return startDate.hashCode() + (endData?.hashCode() ?: 0)
    }

    companion object {

        fun now(): DatePickerDate {
            val now = LocalDate.now()

            val timeStampNow = convertDateComponentsToLong(now)

            // Start and end share one timestamp, so the range covers a single day.
            return DatePickerDate(startDate = timeStampNow, endData = timeStampNow)
        }

        fun tomorrow(): DatePickerDate {
            val tomorrow = LocalDate.now().plusDays(1)

            val timeStampTomorrow = convertDateComponentsToLong(tomorrow)

            return DatePickerDate(startDate = timeStampTomorrow, endData = timeStampTomorrow)
        }
    }
}
