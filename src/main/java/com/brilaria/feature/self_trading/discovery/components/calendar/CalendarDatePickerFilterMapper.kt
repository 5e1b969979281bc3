/*
 * Turns a calendar date-picker filter into the label shown for the chosen date. Today and tomorrow
 * map to fixed string resources, and a period becomes a formatted "start - end" range built from
 * the filter's millisecond timestamps.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar

import android.icu.util.Calendar
import com.brilaria.core.domain.calendar.model.CalendarType
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.date_picker.CalendarDatePickerFilter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class CalendarDatePickerFilterMapper @Inject constructor() {

    fun mapToDateName(
        filter: CalendarDatePickerFilter
    ): UiText {
        // The when is used as an expression, so every CalendarType value needs a branch here.
        return when (filter.dateType) {
            CalendarType.TODAY -> {
                UiText.StringResource(R.string.calendar_today)
            }

            CalendarType.TOMORROW -> {
                UiText.StringResource(R.string.calendar_tomorrow)
            }

            CalendarType.PERIOD -> {
                // With no periodDate, both calendars keep the current time. They then share a
                // year, and the label reads today's date twice.
                val startDateCalendar = Calendar.getInstance().apply {
                    filter.periodDate?.let { timeInMillis = it.startDate }
                }
                // A missing endData leaves the end at the current time even when a start is set.
                val endDateCalendar = Calendar.getInstance().apply {
                    filter.periodDate?.endData?.let { timeInMillis = it }
                }

                // The start date omits the year when both dates fall in the same year
                val uiText = if (
                    startDateCalendar.get(Calendar.YEAR) == endDateCalendar.get(Calendar.YEAR)
                ) {
                    // A new SimpleDateFormat is built on each call, so no formatter is shared
                    // across threads.
                    val startDateString = SimpleDateFormat(
                        "dd.MM",
                        Locale.getDefault()
                    ).format(Date(startDateCalendar.timeInMillis))
                    val endDateString = SimpleDateFormat(
                        "dd.MM.yyyy",
                        Locale.getDefault()
                    ).format(
                        Date(endDateCalendar.timeInMillis)
                    )
                    UiText.DynamicString("$startDateString - $endDateString")
                } else {
                    val startDateString = SimpleDateFormat(
                        "dd.MM.yyyy",
                        Locale.getDefault()
                    ).format(Date(startDateCalendar.timeInMillis))
                    val endDateString = SimpleDateFormat(
                        "dd.MM.yyyy",
                        Locale.getDefault()
                    ).format(
                        Date(endDateCalendar.timeInMillis)
                    )
                    UiText.DynamicString("$startDateString - $endDateString")
                }

                uiText
            }
        }
    }
}
