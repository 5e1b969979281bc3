/*
 * Holds a reusable composable lambda that renders RiskFilterScreen.
 */
package com.brilaria.feature.copy_trading.leaders.filters.advanced.risk

import androidx.compose.runtime.Composable

internal object RiskFilterScreenSingletons {
    val lambda_1: @Composable (() -> Unit) = { RiskFilterScreen() }
}
