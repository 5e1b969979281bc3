/*
 * Draws one clickable row of the profile options list: a tinted 24dp icon, which can carry a small
 * dot or a count badge in its top-right corner, followed by the option label. The caller's
 * position value picks which corners are rounded, so stacked cards read as one grouped block. The
 * click target and ripple cover the whole row.
 */
package com.brilaria.feature.profile.profile_screen.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.util.forexClickable
import com.brilaria.feature.profile.profile_screen.model.ProfileItem

/**
 * messageCount only decides whether the badge appears, while messageDisplayCount is the text drawn
 * in it, so the caller formats the shown count; the two are never checked against each other.
 */
@Composable
fun ProfileOptionCard(
    modifier: Modifier = Modifier,
    optionName: UiText,
    @DrawableRes iconRes: Int,
    position: ProfileItem.OptionPosition = ProfileItem.OptionPosition.DEFAULT,
    onClick: () -> Unit = {},
    showDot: Boolean,
    messageCount: Int,
    messageDisplayCount: String,
) {
    // For a group of three cards, FIRST rounds the top corners, DEFAULT keeps the middle card
    // square and LAST rounds the bottom, so the group looks like one rounded card; a card alone
    // uses SINGLE.
    val shape = when (position) {
        ProfileItem.OptionPosition.FIRST -> RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)

        ProfileItem.OptionPosition.LAST -> RoundedCornerShape(
            bottomEnd = 20.dp,
            bottomStart = 20.dp
        )

        ProfileItem.OptionPosition.DEFAULT -> RectangleShape
        ProfileItem.OptionPosition.SINGLE -> RoundedCornerShape(20.dp)
    }

    // Clip comes before background and forexClickable so that both the fill and the press ripple
    // are cut to the chosen shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(ForexTheme.colors.primarySurface)
            .forexClickable(
                onClick = onClick,
                rippleColor = ForexTheme.colors.pressedOnSurface,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 12dp top and bottom padding around the 24dp icon gives the row a height of at least
        // 48dp.
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon sets this Box's 24dp size, so overlays aligned to TopEnd sit over the
            // icon's top-right corner rather than outside it.
            Box(contentAlignment = Alignment.TopStart) {
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(ForexTheme.colors.primary)
                )

                if (showDot) {
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .align(alignment = Alignment.TopEnd)
                            .background(ForexTheme.colors.secondary, CircleShape)
                    )
                }

                // A count of zero or less hides the badge. When showDot is also true, the 14dp
                // badge is drawn after the 6dp dot in the same corner and covers it.
                if (messageCount > 0) {
                    Box(
                        modifier = Modifier
                            .size(14.dp)
                            .align(alignment = Alignment.TopEnd)
                            .background(ForexTheme.colors.secondary, CircleShape)
                    ) {
                        Text(
                            text = messageDisplayCount,
                            modifier = Modifier.align(Alignment.Center),
                            color = ForexTheme.colors.primaryOnDark,
                            style = ForexTheme.typography.overlineMedium10,
                        )
                    }

                }
            }
        }

        // The label sits 12dp after the icon area and resolves optionName during composition.
        Text(
            text = optionName.asString(),
            modifier = Modifier.padding(start = 12.dp),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.subtitle2Medium14,
        )
    }
}

@Preview("light theme", showBackground = true)
@Composable
private fun ProfileOptionPreview() {
    ForexTheme {

    }
}

@Preview("dark theme", showBackground = true)
@Composable
private fun ProfileOptionPreviewDark() {
    ForexTheme(darkTheme = true) {

    }
}
