/*
 * Renders one instrument row for a leader's trades tab: optional overlapping icons, a ranked name,
 * a percentage share with an optional trade count, and a bar filled to that share. The public
 * LeaderInstrumentItem sets a fixed-height, full-width card and hands all its arguments to the
 * private content composable, which lays them out. Preview shows instrumentItemSample inside
 * ForexTheme.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexCard
import com.brilaria.designsystem.theme.ForexTheme

/**
 * With every default kept, the card shows only the percentage "0%" and an empty bar, with no
 * icons, rank or count.
 */
@Composable
fun LeaderInstrumentItem(
    modifier: Modifier = Modifier,
    text: UiText = UiText.Empty,
    ratio: Float = 0f,
    count: Int? = null,
    rank: Int? = null,
    color: Color = ForexTheme.colors.secondary,
    @DrawableRes firstIcon: Int? = null,
    @DrawableRes secondIcon: Int? = null,
) {
    ForexCard(
        modifier = modifier
            .height(68.dp)
            .fillMaxWidth(),
        color = ForexTheme.colors.secondarySurface
    ) {
        // The arguments are passed by position in a different order from this function's own
        // parameters, so they must follow LeaderInstrumentItemContent's parameter order.
        LeaderInstrumentItemContent(ratio, color, count, rank, text, firstIcon, secondIcon)
    }
}

@Composable
private fun Preview() {
    ForexTheme {
        instrumentItemSample()
    }
}

/**
 * Icons (the second one overlapping the first), rank and instrument name, the share of trades as a
 * bar filled to ratio (0..1) and as a percentage, and the trade count when given.
 */
@Composable
private fun LeaderInstrumentItemContent(
    ratio: Float,
    color: Color,
    count: Int?,
    rank: Int?,
    text: UiText,
    @DrawableRes firstIcon: Int?,
    @DrawableRes secondIcon: Int?,
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With neither icon, the icon box is left out entirely, and the text column sits at its
        // 12dp start padding inside the row's 16dp padding.
        if (firstIcon != null || secondIcon != null) {
            // A single icon still keeps its own corner of the 36dp box, top-start for the first
            // and bottom-end for the second.
            Box(modifier = Modifier.size(width = 36.dp, height = 36.dp)) {
                firstIcon?.let { InstrumentImage(imageRes = it, alignment = Alignment.TopStart) }
                secondIcon?.let { InstrumentImage(imageRes = it, alignment = Alignment.BottomEnd) }
            }
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Rank 3 with name EURUSD gives "3. EURUSD", and a null rank gives just the name.
                Text(
                    text = (rank?.let { "$it. " } ?: "") + text.asString(),
                    style = ForexTheme.typography.body1Medium14,
                    color = ForexTheme.colors.primaryOnLight,
                )
                // The label is truncated, not rounded: ratio 0.256 with count 12 gives 25.6, then
                // "25% (12)". The label is not clamped, so ratio 1.2 reads "120%".
                Text(
                    text = "${(ratio * 100).toInt()}%" + (count?.let { " ($it)" } ?: ""),
                    style = ForexTheme.typography.body1Regular14,
                    color = ForexTheme.colors.secondaryOnLight,
                )
            }
            // This is the 4dp grey track drawn behind the coloured fill.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(ForexTheme.colors.dividerOnSurfacePrimary, RoundedCornerShape(2.dp)),
            ) {
                // The fill width is clamped to the track, so ratio -0.1 draws nothing and 1.5
                // fills the whole track.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(ratio.coerceIn(0f, 1f))
                        .fillMaxHeight()
                        .background(color, RoundedCornerShape(2.dp)),
                )
            }
        }
    }
}
