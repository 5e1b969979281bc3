/*
 * Draws a compact two-line card: a small caption title above a larger value, both turned into text
 * with asString() and colored and styled from ForexTheme. The card fill is the theme's secondary
 * surface with 14dp rounded corners. Two previews render the same sample in light and dark themes.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The caller's modifier starts the chain, so any size or outer padding passed in applies outside
 * the rounded background.
 */
@Composable
fun StatsCard(
    modifier: Modifier = Modifier,
    title: UiText,
    tag: UiText,
) {
    // Background comes before padding, so the rounded fill covers the padded area and the text
    // sits 12dp from the sides and 8dp from top and bottom.
    Column(
        modifier = modifier.background(
            color = ForexTheme.colors.secondarySurface,
            shape = RoundedCornerShape(14.dp)
        )
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title.asString(),
            color = ForexTheme.colors.secondaryOnLight,
            style = ForexTheme.typography.caption2Regular12,
        )
        // Top padding of 4dp is the only gap between title and value, since the column itself adds
        // no spacing.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = tag.asString(),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.subtitle1Regular16,
        )
    }
}

@Preview(showBackground = false, showSystemUi = false)
@Composable
fun CopyLeaderStatsCardPreview() {
    // StatsCard reads ForexTheme colors and typography, so each preview renders it inside
    // ForexTheme; the dark preview differs only in darkTheme = true.
    ForexTheme(darkTheme = false) {
        StatsCard(
            title = UiText.DynamicString("Equity"),
            tag = UiText.DynamicString("$2,5k")
        )
    }
}

@Preview(showBackground = false, showSystemUi = false)
@Composable
fun CopyLeaderStatsCardPreviewDark() {
    ForexTheme(darkTheme = true) {
        StatsCard(
            title = UiText.DynamicString("Equity"),
            tag = UiText.DynamicString("$2,5k")
        )
    }
}
