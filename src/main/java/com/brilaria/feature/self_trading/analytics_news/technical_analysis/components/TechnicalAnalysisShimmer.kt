/*
 * Draws a loading placeholder for a technical-analysis list as a series of rounded cards. Each
 * card holds two stacked shimmer bars on the left and a square shimmer block on the right. Callers
 * can replace the card count, the bar and block modifiers and both colours, and the defaults come
 * from the theme's forexColors.
 */
package com.brilaria.feature.self_trading.analytics_news.technical_analysis.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.component.shimmer.ShimmerElement
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors

/**
 * The cards are emitted straight into the caller's layout with no wrapping container, so they
 * stack only if the parent stacks them. The modifier parameter is applied to every card, and a
 * count of zero or less draws nothing.
 */
@Composable
fun TechnicalAnalysisShimmer(
    modifier: Modifier = Modifier,
    count: Int = 2,
    titleModifier: Modifier = Modifier
        .fillMaxWidth()
        .height(12.dp),
    subtitleModifier: Modifier = Modifier
        .fillMaxWidth()
        .height(12.dp)
        .padding(end = 12.dp),
    iconModifier: Modifier = Modifier.size(40.dp),
    shimmerColor: Color = forexColors.pressedOnSurface,
    backgroundColor: Color = forexColors.secondarySurface,
) {
    repeat(count) { index ->
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(backgroundColor, RoundedCornerShape(16.dp))
                .forexShimmer(true)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                ShimmerElement(modifier = titleModifier, color = shimmerColor)
                Spacer(modifier = Modifier.height(8.dp))
                ShimmerElement(modifier = subtitleModifier, color = shimmerColor)
            }
            Spacer(modifier = Modifier.width(12.dp))
            ShimmerElement(
                modifier = iconModifier,
                color = shimmerColor,
                shape = RoundedCornerShape(12.dp),
            )
        }
        // The gap goes only between cards: with count 2, index 0 adds one 8dp spacer and index 1
        // adds none, so nothing trails the last card.
        if (index < count - 1) {
            Spacer(modifier = Modifier.size(8.dp))
        }
    }
}

@Preview(showBackground = false)
@Composable
private fun TechnicalAnalysisShimmerPreview() {
    // The preview shows the default two cards inside the app theme.
    ForexTheme {
        TechnicalAnalysisShimmer()
    }
}
