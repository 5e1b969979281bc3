/*
 * Wraps a list of remote economic event entries under a single events field.
 */
package com.brilaria.core.network.model.calendar.trading_central

data class TradingCentralCalendarEventsResponse (
    val events: List<RemoteTradingCentralEconomicEventResponse>
)
