/*
 * Holds two fixed LeaderHeader calls as reused composable lambdas, both with no picture, an empty
 * flag and a click that does nothing.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.components

import androidx.compose.runtime.Composable

public object ComposableSingletonsLeaderHeaderKt {
  public val lambda1: @Composable () -> Unit = {
    LeaderHeader(
      pictureUrl = null,
      leaderName = "Wind Storm",
      badge = "Expert Advisor",
      flag = "",
      amount = "647393",
      hasBonus = true,
      onClick = {}
    )
  }

  /**
   * Differs from lambda1 only by a null amount and no bonus, so this header is drawn with neither
   * value.
   */
  public val lambda2: @Composable () -> Unit = {
    LeaderHeader(
      pictureUrl = null,
      leaderName = "Wind Storm",
      badge = "Expert Advisor",
      flag = "",
      amount = null,
      hasBonus = false,
      onClick = {}
    )
  }
}
