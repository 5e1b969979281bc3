/*
 * Serializable route object for the list screen, the graph's start destination.
 */
package com.brilaria.feature.self_trading.instrument_list.navigation

import kotlinx.serialization.Serializable

@Serializable data object InstrumentListRoute
