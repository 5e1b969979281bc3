/*
 * Holds two identical composable lambdas as vals of one object. Each draws SmallInfoCard with a
 * title string resource from the common module, an icon drawable from the design system module,
 * and a fixed day-count text.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.components

import androidx.compose.runtime.Composable
import com.brilaria.core.common.R
import com.brilaria.designsystem.R as DesignR

internal object ComposableSingletonsSmallInfoCard {
  val lambda1: @Composable () -> Unit = {
    SmallInfoCard(
      title = R.string.leaders_details_accounts_age_title,
      icon = DesignR.drawable.ic_account_age_24,
      text = "222 days"
    )
  }

  val lambda2: @Composable () -> Unit = {
    SmallInfoCard(
      title = R.string.leaders_details_accounts_age_title,
      icon = DesignR.drawable.ic_account_age_24,
      text = "222 days"
    )
  }
}
