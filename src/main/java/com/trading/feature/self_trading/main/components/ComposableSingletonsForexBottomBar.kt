package com.trading.feature.self_trading.main.components

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.R

object ComposableSingletonsForexBottomBar {

  /**
   * Shared sample lambdas for the icon in its selected and unselected states, both titled "TEST
   * ICON".
   */
  internal val lambda_1: @Composable () -> Unit = {
      ForexBottomBarIcon(
        selected = true,
        iconResource = R.drawable.ic_profile_24,
        title = "TEST ICON",
      )
    }

  internal val lambda_2: @Composable () -> Unit = {
      ForexBottomBarIcon(
        selected = false,
        iconResource = R.drawable.ic_profile_24,
        title = "TEST ICON",
      )
    }
}
