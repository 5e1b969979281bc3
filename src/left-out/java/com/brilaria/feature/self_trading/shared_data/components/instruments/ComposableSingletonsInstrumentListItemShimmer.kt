package com.brilaria.feature.self_trading.shared_data.components.instruments

import androidx.compose.runtime.Composable

/**
 * Holds a sample instrument list item shimmer composable.
 */
internal object `ComposableSingletons$InstrumentListItemShimmerKt` {
  /**
   * Takes no arguments, so the placeholder renders with its defaults.
   */
  internal val lambda_1: @Composable () -> Unit = {
    InstrumentListItemShimmer()
  }
}
