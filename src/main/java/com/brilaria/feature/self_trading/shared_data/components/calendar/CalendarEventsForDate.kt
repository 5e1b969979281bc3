package com.brilaria.feature.self_trading.shared_data.components.calendar

/**
 * Data structure grouping a single calendar [date] header with its corresponding [events].
 *
 * This is used to render a date header followed by its associated events in the UI.
 */
data class CalendarEventsForDate(
    val date: CalendarEventItem.Date,             // The date header for this group of events
    val events: List<CalendarEventItem.Event>     // The list of events belonging to this date
)
