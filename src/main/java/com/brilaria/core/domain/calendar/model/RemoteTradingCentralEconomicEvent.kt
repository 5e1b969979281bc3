/*
 * Holds one economic calendar event as a read-only value, with its figures (actual, forecast,
 * previous, revised) nullable and its times kept as unparsed strings.
 */
package com.brilaria.core.domain.calendar.model

/**
 * As a data class, equality and hashCode compare all eighteen properties, so two copies with the
 * same eventId but a different lastUpdate are not equal.
 */
data class RemoteTradingCentralEconomicEvent(
    val actual: Double?,
    val currency: String?,
    val description: String?,
    val eventId: Int,
    val eventTime: String,
    val eventTitle: String,
    val eventType: String,
    val forecast: Double?,
    val importance: String?,
    val isDayLongEvent: Boolean,
    val isPlottable: Boolean,
    val lastUpdate: String,
    val previous: Double?,
    val reference: String,
    val regionCode: String,
    val revised: Double?,
    val tradingEconomicForecast: Double?,
    val unit: String?
)
