/*
 * Maps trading central economic calendar event responses to domain events, one at a time or as a
 * list kept in the same order.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.calendar.model.RemoteTradingCentralEconomicEvent
import com.brilaria.core.network.model.calendar.trading_central.RemoteTradingCentralEconomicEventResponse

/**
 * A pure one-to-one copy: all eighteen fields, eventTime and lastUpdate included, keep their names
 * and values with no parsing or defaults.
 */
fun RemoteTradingCentralEconomicEventResponse.toModel(): RemoteTradingCentralEconomicEvent {
    return RemoteTradingCentralEconomicEvent(
        actual = actual,
        currency = currency,
        description = description,
        eventId = eventId,
        eventTime = eventTime,
        eventTitle = eventTitle,
        eventType = eventType,
        forecast = forecast,
        importance = importance,
        isDayLongEvent = isDayLongEvent,
        isPlottable = isPlottable,
        lastUpdate = lastUpdate,
        previous = previous,
        reference = reference,
        regionCode = regionCode,
        revised = revised,
        tradingEconomicForecast = tradingEconomicForecast,
        unit = unit,
    )
}

/**
 * Each element goes through the single-event mapper, and an empty input returns an empty list.
 */
fun List<RemoteTradingCentralEconomicEventResponse>.toModel(): List<RemoteTradingCentralEconomicEvent> {
    return this.map { it.toModel() }
}
