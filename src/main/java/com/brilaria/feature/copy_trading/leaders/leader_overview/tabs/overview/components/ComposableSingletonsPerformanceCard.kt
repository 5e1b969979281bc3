package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.components

import androidx.compose.runtime.Composable

/**
 * Positive, negative and zero gains share days = 1.23F, so only the balance and gain text vary
 * between cases.
 */
internal object ComposableSingletonsPerformanceCard {
  val lambda1: @Composable () -> Unit = {
    PerformanceCard(
      balanceChange = "$ 21 400 133,18",
      totalGain = "1313% gain",
      days = 1.23F
    )
  }

  val lambda2: @Composable () -> Unit = {
    PerformanceCard(
      balanceChange = "$ 1 400 133,18",
      totalGain = "-2% gain",
      days = 1.23F
    )
  }

  val lambda3: @Composable () -> Unit = {
    PerformanceCard(
      balanceChange = "$ 0",
      totalGain = "0% gain",
      days = 1.23F
    )
  }
}
