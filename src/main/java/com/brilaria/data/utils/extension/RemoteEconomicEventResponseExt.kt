/*
 * Maps economic calendar event responses to RemoteEconomicEvent models, one at a time or as a list
 * kept in the same order.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.calendar.model.RemoteEconomicEvent
import com.brilaria.core.network.model.calendar.RemoteEconomicEventResponse

/**
 * Only dateTime is converted, through its own toModel; every other field, including the
 * pot-prefixed values and htmlDescription, is copied unchanged.
 */
fun RemoteEconomicEventResponse.toModel(): RemoteEconomicEvent {
    return RemoteEconomicEvent(
        name = this.name,
        dateTime = this.dateTime.toModel(),
        countryCode = this.countryCode,
        currency = this.currency,
        volatility = this.volatility,
        revised = this.revised,
        actual = this.actual,
        potActual = this.potActual,
        consensus = this.consensus,
        potConsensus = this.potConsensus,
        previous = this.previous,
        potPrevious = this.potPrevious,
        precision = this.precision,
        unit = this.unit,
        allDay = this.allDay,
        htmlDescription = this.htmlDescription,
    )
}

/**
 * An empty list maps to an empty list.
 */
fun List<RemoteEconomicEventResponse>.toModel(): List<RemoteEconomicEvent> {
    return this.map { it.toModel() }
}
