/*
 * Holds two fixed composable lambdas that draw a bottom bar icon with the profile drawable and a
 * test label, one with a badge and one without.
 */
package com.trading.feature.self_trading.main.components

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.R

object ComposableSingletonsForexBottomBar {

  internal val lambda_1: @Composable () -> Unit = {
      ForexBottomBarIcon(
        showBadge = true,
        icon = R.drawable.ic_profile_24,
        text = "TEST ICON",
      )
    }

  internal val lambda_2: @Composable () -> Unit = {
      ForexBottomBarIcon(
        showBadge = false,
        icon = R.drawable.ic_profile_24,
        text = "TEST ICON",
      )
    }
}
