/*
 * Renders a placeholder card of shimmering blocks for display while real content loads. A single
 * column lays out a header with two circles around two text bars, a divider, three equal stat
 * columns, and two wide rounded blocks. The column's modifier enables the shimmer for the whole
 * card, so each block inside is just a sized ShimmerElement or CircleShimmerElement. Two previews
 * show the same card under two theme settings.
 */
package com.brilaria.feature.copy_trading.copy_rules.components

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.component.shimmer.CircleShimmerElement
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.component.shimmer.ShimmerElement
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun CopyLeaderShimmerCard(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its size or padding wraps the themed background.
    // Background is applied before the inner padding, so the 20dp rounded surface also covers the
    // 16dp and 14dp insets.
    Column(
        modifier = modifier
            .background(
                ForexTheme.colors.primarySurface,
                RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 16.dp, vertical = 14.dp)
            .fillMaxWidth()
            .forexShimmer(true)
    ) {
        // Header row
        Row(verticalAlignment = Alignment.Top) {
            CircleShimmerElement(modifier = Modifier.size(44.dp))
            // The two equal-weight spacers split the leftover width, which centers the text column
            // between the circles. For example, in a 328dp row the fixed parts take 44 + 219 + 24
            // = 287dp, so each spacer gets 20.5dp.
            Spacer(modifier = Modifier.weight(1f))
            Column(verticalArrangement = Arrangement.Center) {
                // The text column is as wide as its widest bar, 219dp. This fixes the space left
                // for the spacers.
                ShimmerElement(modifier = Modifier.height(20.dp).width(219.dp))
                Spacer(Modifier.height(6.dp))
                ShimmerElement(modifier = Modifier.height(16.dp).width(136.dp))
            }
            Spacer(modifier = Modifier.weight(1f))
            CircleShimmerElement(modifier = Modifier.size(24.dp))
        }

        HorizontalDivider(
            modifier = Modifier.padding(vertical = 16.dp),
            thickness = 1.dp,
            color = ForexTheme.colors.dividerOnSurfacePrimary,
        )

        // Stats row
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each stat column has weight 1, so the three share what is left after the 16dp and
            // 14dp gaps. In a 300dp row, each column gets (300 − 30) / 3 = 90dp.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                // The stat bars use secondarySurface instead of the default color. This sets them
                // apart from the header bars.
                ShimmerElement(
                    modifier = Modifier.height(16.dp).width(68.dp),
                    color = ForexTheme.colors.secondarySurface
                )
                Spacer(Modifier.height(4.dp))
                ShimmerElement(
                    modifier = Modifier.height(24.dp).width(50.dp),
                    color = ForexTheme.colors.secondarySurface
                )
            }
            Spacer(Modifier.width(16.dp))
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                ShimmerElement(
                    modifier = Modifier.height(16.dp).width(35.dp),
                    color = ForexTheme.colors.secondarySurface
                )
                Spacer(Modifier.height(4.dp))
                ShimmerElement(
                    modifier = Modifier.height(24.dp).width(52.dp),
                    color = ForexTheme.colors.secondarySurface
                )
            }
            Spacer(Modifier.width(14.dp))
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                ShimmerElement(
                    modifier = Modifier.height(16.dp).width(45.dp),
                    color = ForexTheme.colors.secondarySurface
                )
                // This column uses an 8dp gap between its bars, where the other two stat columns
                // use 4dp.
                Spacer(Modifier.height(8.dp))
                ShimmerElement(
                    modifier = Modifier.height(24.dp).width(61.dp),
                    color = ForexTheme.colors.secondarySurface
                )
            }
        }

        Spacer(Modifier.height(14.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Both blocks have weight 1 and are separated by a fixed 8dp gap, so they split the
            // row evenly. The clip is the last step of the modifier passed in.
            ShimmerElement(modifier = Modifier
                .height(56.dp)
                .weight(1f)
                .clip(RoundedCornerShape(16.dp)))
            Spacer(Modifier.width(8.dp))
            ShimmerElement(modifier = Modifier
                .height(56.dp)
                .weight(1f)
                .clip(RoundedCornerShape(16.dp)))
        }
    }
}

@Preview
@Composable
private fun Preview() = ForexTheme {
    CopyLeaderShimmerCard()
}

@Preview
@Composable
private fun PreviewDark() = ForexTheme(true) {
    CopyLeaderShimmerCard()
}
