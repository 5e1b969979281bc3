/*
 * Kotlinx-serializable navigation destination whose only argument is the instrument name.
 */
package com.brilaria.feature.self_trading.instrument_card.navigation

import kotlinx.serialization.Serializable

@Serializable
data class OrderSettingsDestination(
    val instrumentName: String,
)
