/*
 * Holds two fixed composable lambdas, each drawing ForexBottomBarIcon with the same profile
 * drawable and label; they differ only in the boolean.
 */
package com.brilaria.feature.copy_trading.main.components

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.R

internal object ComposableSingletonsForexBottomBar {
    val lambda1: @Composable () -> Unit = {
        ForexBottomBarIcon(true, R.drawable.ic_profile_24, "TEST ICON")
    }

    val lambda2: @Composable () -> Unit = {
        ForexBottomBarIcon(false, R.drawable.ic_profile_24, "TEST ICON")
    }
}
