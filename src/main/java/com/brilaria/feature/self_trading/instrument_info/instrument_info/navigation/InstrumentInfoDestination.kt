/*
 * Serializable navigation route that carries the instrument name to the instrument info screen.
 */
package com.brilaria.feature.self_trading.instrument_info.instrument_info.navigation

import kotlinx.serialization.Serializable

@Serializable
data class InstrumentInfoDestination(val instrumentName: String)
