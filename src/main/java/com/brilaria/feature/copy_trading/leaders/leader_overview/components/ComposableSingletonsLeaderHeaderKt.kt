package com.brilaria.feature.copy_trading.leaders.leader_overview.components

import androidx.compose.runtime.Composable

public object ComposableSingletonsLeaderHeaderKt {
  public val lambda1: @Composable () -> Unit = {
    LeaderHeader(
      accountType = "",
      name = "Wind Storm",
      strategyType = "Expert Advisor",
      accountId = "647393",
      isLive = true,
      onBackClicked = {}
    )
  }

  /**
   * Differs from lambda1 only by null accountId and false isLive, covering the header's absent-id,
   * non-live state.
   */
  public val lambda2: @Composable () -> Unit = {
    LeaderHeader(
      accountType = "",
      name = "Wind Storm",
      strategyType = "Expert Advisor",
      accountId = null,
      isLive = false,
      onBackClicked = {}
    )
  }
}
