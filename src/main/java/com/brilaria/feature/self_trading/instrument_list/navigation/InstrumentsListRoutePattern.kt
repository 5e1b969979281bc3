/*
 * Serializable route object that keys the whole nested instrument list graph.
 */
package com.brilaria.feature.self_trading.instrument_list.navigation

import kotlinx.serialization.Serializable

@Serializable data object InstrumentsListRoutePattern
