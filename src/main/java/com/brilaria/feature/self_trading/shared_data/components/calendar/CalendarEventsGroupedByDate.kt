package com.brilaria.feature.self_trading.shared_data.components.calendar

/**
 * Data class representing a group of calendar events organized by a specific date.
 *
 * This structure allows events to be displayed grouped by their date.
 *
 * @param date String representing the date string key for grouping.
 * @param eventsForDate List of [CalendarEventsForDate] containing the date header and list of events for that date.
 */
data class CalendarEventsGroupedByDate(
    val date: String,
    val eventsForDate: List<CalendarEventsForDate>
)
