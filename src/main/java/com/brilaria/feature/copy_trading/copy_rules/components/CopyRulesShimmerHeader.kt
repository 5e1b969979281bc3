/*
 * Draws a fixed-size shimmering box as a loading placeholder. It is a full-width, 84 dp tall
 * rounded surface with the shared shimmer modifier applied over it.
 */
package com.brilaria.feature.copy_trading.copy_rules.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Placeholder in the place of CopyRulesHeader until the general info has loaded.
 */
@Composable
fun CopyRulesShimmerHeader(modifier: Modifier = Modifier) {
    // The background comes before forexShimmer, so the shimmer is laid over the rounded surface.
    // The height is fixed rather than measured, and shimmer is passed true, so it animates the
    // whole time this composable is shown.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(84.dp)
            .background(ForexTheme.colors.primarySurface, RoundedCornerShape(20.dp))
            .forexShimmer(true),
    )
}
