/*
 * Keeps ready-made composable lambdas as fields of a single object, so each one is created once
 * and the same instance is returned on every use: two spacers for lazy list items and two that
 * show ReviewsTab inside LeaderOverviewScreen.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.feature.copy_trading.leaders.leader_overview.LeaderOverviewScreen

@Suppress("UnusedReceiverParameter", "ktlint:standard:function-naming")
internal object ComposableSingletonsReviewsTab {
    /**
     * These two spacer lambdas differ only in height, 16dp here and 8dp below.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
    val lambda2: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(8.dp)) }
    val lambda4: @Composable () -> Unit = { LeaderOverviewScreen { ReviewsTab() } }
    val lambda6: @Composable () -> Unit = { LeaderOverviewScreen { ReviewsTab() } }
}
