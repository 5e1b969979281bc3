/*
 * Lets composables under a provider read the current LeaderOverviewData without passing it down
 * through parameters.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

val LocalLeaderOverviewComposition =
    compositionLocalOf<LeaderOverviewData> {
        // Reading the local outside any provider throws an IllegalStateException with this
        // message.
        error("No LeaderOverviewData initialised")
    }

@Composable
fun LocalLeaderOverviewComposition(data: LeaderOverviewData, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalLeaderOverviewComposition provides data, content = content)
}
