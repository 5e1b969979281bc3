/*
 * Holds a composable lambda that renders ActiveOrderSection with fixed values: two orders, a red
 * negative profit/loss, enabled, idle, and a no-op close handler.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.components.order

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val `lambda-1`: @Composable () -> Unit = {
    ActiveOrderSection(orderCount = 2, profitLoss = "-$12.34", profitLossColor = Color.Red, isProcessing = false, isEnabled = true, onCloseOrdersClick = {})
}
