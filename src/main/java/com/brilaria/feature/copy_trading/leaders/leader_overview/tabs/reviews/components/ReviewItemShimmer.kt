/*
 * Draws a loading placeholder for one review item: an empty ForexCard that fills the available
 * width at a fixed 132 dp height, with the design-system shimmer modifier applied.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.component.ForexCard
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ReviewItemShimmer(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so width, height and shimmer are added after
    // it; the card body is left empty.
    ForexCard(
        modifier
            .fillMaxWidth()
            .height(132.dp)
            .forexShimmer(),
        ForexTheme.colors.secondarySurface,
    ) {}
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        ReviewItemShimmer()
    }
}
