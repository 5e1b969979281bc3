/*
 * Serializable route object with no arguments for the favourite instruments list.
 */
package com.brilaria.feature.self_trading.instrument_list.navigation

import kotlinx.serialization.Serializable

@Serializable
data object InstrumentListFavoriteDestination
