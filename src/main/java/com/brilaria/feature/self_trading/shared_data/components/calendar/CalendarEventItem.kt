package com.brilaria.feature.self_trading.shared_data.components.calendar

import com.brilaria.core.domain.calendar.model.TradingCentralEconomicEvent

/**
 * Represents either a date or an event item in the calendar list.
 */
sealed class CalendarEventItem {
    /**
     * Sealed, so a when over list items must handle both Date and Event.
     */
    data class Date(val date: String) : CalendarEventItem()
    data class Event(val event: TradingCentralEconomicEvent) : CalendarEventItem()
}
