/*
 * Serializable route data carrying one instrument name as its only argument.
 */
package com.brilaria.feature.self_trading.instrument_card.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data class CalendarUpdatesDestination(
    val instrumentName: String
)
