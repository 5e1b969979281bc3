/*
 * Holds a single fixed composable lambda that draws ActiveOrderSection with sample values.
 */
package com.brilaria.feature.self_trading.shared_data.components.instruments

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Holds a sample active order section composable.
 */
internal object `ComposableSingletons$InstrumentActiveOrderSectionKt` {
  /**
   * Two orders, a negative pnl in red, an editable asset and a close-all action that does nothing.
   */
  internal val lambda_1: @Composable () -> Unit = {
    ActiveOrderSection(ordersCount = 2, pnl = "-$12.34", pnlColor = Color.Red, isAssetEditable = true, onCloseAll = {})
  }
}
