/*
 * Keeps four composable lambdas as vals of one object, in two identical pairs. In each pair, the
 * inner lambda draws DescriptionCard with an empty description, and the outer lambda passes that
 * same instance as LeaderOverviewScreen's content.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.components

import androidx.compose.runtime.Composable
import com.brilaria.feature.copy_trading.leaders.leader_overview.LeaderOverviewScreen

internal object ComposableSingletonsDescriptionCard {
  val lambda1: @Composable () -> Unit = {
    DescriptionCard(leaderDescription = "")
  }

  val lambda2: @Composable () -> Unit = {
    LeaderOverviewScreen(content = lambda1)
  }

  val lambda3: @Composable () -> Unit = {
    DescriptionCard(leaderDescription = "")
  }

  val lambda4: @Composable () -> Unit = {
    LeaderOverviewScreen(content = lambda3)
  }
}
