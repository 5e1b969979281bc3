/*
 * Shows a full-width, empty card with a shimmer effect as a loading placeholder, plus a themed
 * preview.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.brilaria.designsystem.component.ForexCard
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun TradeStatsShimmer(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so any size or padding it sets combines with the full
    // width before the shimmer is applied.
    ForexCard(
        modifier = modifier
            .fillMaxWidth()
            .forexShimmer()
    ) { }
}

@Preview
@Composable
private fun Preview() = ForexTheme {
    TradeStatsShimmer()
}
