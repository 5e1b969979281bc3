/*
 * Holds composable lambdas as fields of one object, so each instance is built once and reused. The
 * first two add 8 dp gaps to lazy list items, and the third renders Content with fixed values.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.feature.copy_trading.leaders.leader_overview.components.model.LeaderChartType

public object ComposableSingletonsChartTypeBottomSheetKt {
  public val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
  }

  public val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
  }

  /**
   * Passes every LeaderChartType in declaration order, with RISK as the selected one, so the full
   * list is shown with one entry chosen.
   */
  public val lambda3: @Composable () -> Unit = {
    Content(
      selectedChartType = LeaderChartType.RISK,
      chartTypes = LeaderChartType.values().toList()
    )
  }
}
