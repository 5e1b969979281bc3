/*
 * Lists the calendar views: today, tomorrow, or a period.
 */
package com.brilaria.core.domain.calendar.model

enum class CalendarType {
    TODAY,
    TOMORROW,
    PERIOD
}
