/*
 * Immutable economic event record in which name, date-time, country, currency, volatility, unit
 * and allDay are always set, while revised, actual, consensus, previous, precision, the
 * pot-prefixed strings and the HTML description may be null.
 */
package com.brilaria.core.domain.calendar.model

data class RemoteEconomicEvent(
    val name: String,
    val dateTime: EventDateTime,
    val countryCode: String,
    val currency: String,
    val volatility: Int,
    val revised: Float?,
    val actual: Float?,
    val potActual: String?,
    val consensus: Float?,
    val potConsensus: String?,
    val previous: Float?,
    val potPrevious: String?,
    val precision: Int?,
    val unit: String,
    val allDay: Boolean,
    val htmlDescription: String?,
)
