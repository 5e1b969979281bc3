/*
 * Holds one composable lambda that renders OtherAccountShimmerCard with a plain Modifier and false
 * as its second argument.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsOtherAccountShimmerCard {

    val lambda1: @Composable () -> Unit = {
        OtherAccountShimmerCard(Modifier, false)
    }
}
