/*
 * Serializable singleton with no fields, usable as a route that takes no arguments.
 */
package com.brilaria.feature.self_trading.instrument_card.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object InstrumentsCardRoutePattern
