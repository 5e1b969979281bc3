/*
 * Holds a calendar event query: a result size plus string date-range, language, volatility and
 * country filters.
 */
package com.brilaria.core.network.model.calendar.trading_central

data class TradingCentralCalendarEventRequest(
    val size: Int,
    val start: String,
    val end: String,
    val lang: String,
    val volatility: String,
    val countries: String,
)
