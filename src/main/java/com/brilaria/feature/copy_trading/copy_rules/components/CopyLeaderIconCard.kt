/*
 * Draws a tappable tile: a 40 dp circle in the given color holding a 24 dp icon, with a small
 * caption below, all on the theme's primary surface. The whole column calls onClick on tap, and
 * the optional tint recolors only the icon. Two previews render the same sample data in light and
 * dark themes.
 */
package com.brilaria.feature.copy_trading.copy_rules.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.BalanceColor
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.R

@Composable
fun CopyLeaderIconCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    circleColor: Color,
    iconRes: Int,
    iconTitle: UiText,
    tint: Color? = null,
) {
    // Remembered so the same interaction source survives recomposition instead of being recreated
    // on every redraw.
    val interactionSource = remember { MutableInteractionSource() }
    // With no tint, colorFilter stays null and the drawable keeps its own colors; a tint paints
    // the icon's pixels in that single color.
    val colorFilter = tint?.let { ColorFilter.tint(it) }
    Column(
        modifier = modifier
            .background(color = ForexTheme.colors.primarySurface)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Row centers the icon on both axes, leaving (40 - 24) / 2 = 8 dp of circle on each
        // side of the 24 dp image.
        Row(
            modifier = Modifier
                .background(color = circleColor, shape = CircleShape)
                .size(40.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // A null contentDescription leaves the icon unlabeled for accessibility, so only the
            // caption text names the tile.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = colorFilter,
            )
        }
        // The caption is resolved from UiText while composing, and its 8 dp top padding separates
        // it from the circle.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = iconTitle.asString(),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.overlineMedium10,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // No tint is passed, so the preview shows the icon in its own colors.
    ForexTheme(darkTheme = false) {
        CopyLeaderIconCard(
            modifier = Modifier,
            onClick = {},
            circleColor = BalanceColor,
            iconRes = R.drawable.ic_topup,
            iconTitle = UiText.StringResource(R.string.top_up),
        )
    }
}

@Preview
@Composable
private fun PreviewDark() {
    // Only darkTheme differs from the light preview, so any change comes from theme colors, while
    // the circle keeps BalanceColor.
    ForexTheme(darkTheme = true) {
        CopyLeaderIconCard(
            modifier = Modifier,
            onClick = {},
            circleColor = BalanceColor,
            iconRes = R.drawable.ic_topup,
            iconTitle = UiText.StringResource(R.string.top_up),
        )
    }
}
