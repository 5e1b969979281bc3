/*
 * Holds one economic calendar event decoded by kotlinx.serialization, where readings and some text
 * fields may be null.
 */
package com.brilaria.core.network.model.calendar.trading_central

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so with default decoding settings every key must be present,
 * nullable ones included.
 */
@Serializable
data class RemoteTradingCentralEconomicEventResponse(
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
    val unit: String?,
)
