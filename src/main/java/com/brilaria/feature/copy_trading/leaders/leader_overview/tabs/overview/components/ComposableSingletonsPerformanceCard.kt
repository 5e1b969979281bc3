/*
 * Holds three composable lambdas as vals of one object, each drawing PerformanceCard from fixed
 * text. The equity and gain strings cover a large positive, a negative and a zero case, while
 * gainValue stays 1.23F in all three.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPerformanceCard {
  val lambda1: @Composable () -> Unit = {
    PerformanceCard(
      equityAmount = "$ 21 400 133,18",
      gain = "1313% gain",
      gainValue = 1.23F
    )
  }

  val lambda2: @Composable () -> Unit = {
    PerformanceCard(
      equityAmount = "$ 1 400 133,18",
      gain = "-2% gain",
      gainValue = 1.23F
    )
  }

  val lambda3: @Composable () -> Unit = {
    PerformanceCard(
      equityAmount = "$ 0",
      gain = "0% gain",
      gainValue = 1.23F
    )
  }
}
