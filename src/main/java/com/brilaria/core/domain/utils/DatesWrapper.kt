/*
 * Wraps Dates in an injectable instance that holds Settings, so callers need not pass it in.
 * format delegates with showCET left false, getFormatter shares the same static cache as Dates,
 * and relative spans come from Android DateUtils.
 */
package com.brilaria.core.domain.utils

import android.text.format.DateUtils
import com.brilaria.core.domain.storage.settings.repository.Settings
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter

/**
 * Dates wrapped as an instance to be injected
 */
class DatesWrapper @Inject constructor(
    private val settings: Settings
) {
    fun format(epochMilli: Long, formatter: DateTimeFormatter): String {
        return Dates.format(settings, epochMilli, formatter)
    }

    fun getFormatter(type: Dates.FormatterType): DateTimeFormatter {
        return Dates.getFormatter(type)
    }

    /**
     * Passing 0 as flags requests no extra DateUtils formatting.
     */
    fun getRelativeTimeSpanString(
        fromDate: Long,
        toDate: Long,
        minResolution: Long = DateUtils.MINUTE_IN_MILLIS
    ): CharSequence =
        DateUtils.getRelativeTimeSpanString(fromDate, toDate, minResolution, 0)
}
