/*
 * Serializable navigation route carrying an optional instrument name for the full-screen chart.
 */
package com.brilaria.feature.self_trading.trading_chart.navigation

import kotlinx.serialization.Serializable

@Serializable
data class FullScreenTradingChartDestination(
    val instrumentName: String?,
)
