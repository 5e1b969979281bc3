/*
 * Shows one trading statistic as a small muted label above a row that pairs a tinted icon in a
 * round badge with a larger value text. All colors and text styles come from ForexTheme, so the
 * card is meant to be composed inside it, as the preview does.
 */
package com.brilaria.designsystem.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Both UiText arguments are resolved with asString() during composition, and the caller's modifier
 * applies only to the outer column.
 */
@Composable
public fun ForexTradeStatsCard(
    modifier: Modifier = Modifier,
    titleText: UiText,
    statsText: UiText,
    @DrawableRes iconRes: Int,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = titleText.asString(),
            style = ForexTheme.typography.body1Regular14,
            color = ForexTheme.colors.secondaryOnLight
        )

        Spacer(Modifier.height(2.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding comes after size, so the badge stays 24 dp wide, but the background fills
            // only the 24 by 20 dp area below the 4 dp top inset. The 16 dp icon is centered in
            // that area.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .padding(top = 4.dp)
                    .background(
                        color = ForexTheme.colors.secondarySurface,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // A null description marks the icon as decorative. The tint recolors the drawable
                // to primaryOnLight whatever its own colors are.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(ForexTheme.colors.primaryOnLight)
                )
            }

            // This 4 dp top padding matches the badge's, so both children are pushed down equally
            // inside the vertically centered row.
            Text(
                modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                text = statsText.asString(),
                style = ForexTheme.typography.title2Medium18,
                color = ForexTheme.colors.primaryOnLight
            )
        }
    }
}

/**
 * The preview wraps the card in ForexTheme because the card reads its colors and typography from
 * that theme.
 */
@Preview
@Composable
private fun PreviewForexTradeStatsCard() {
    ForexTheme {
        ForexTradeStatsCard(
            titleText = UiText.DynamicString("Won"),
            statsText = UiText.DynamicString("138"),
            iconRes = R.drawable.ic_chevron_down
        )
    }
}
