/*
 * Renders a tappable settings row in Compose: a tinted leading icon, a title that fills the free
 * width, a secondary value text and a trailing arrow. The caller passes the texts as UiText,
 * resolved through asString during composition, plus an icon drawable resource and an optional
 * click handler. The outer row shapes, colors and handles clicks, while the inner row lays out the
 * four children.
 */
package com.brilaria.feature.profile.settings.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.util.forexClickable

@Composable
fun ForexSettingItem(
    modifier: Modifier = Modifier,
    title: UiText,
    value: UiText,
    @DrawableRes icon: Int,
    onClick: () -> Unit = {},
) {
    // Modifier order matters: clip comes before forexClickable and background, so both the ripple
    // and the surface color stay inside the 20dp rounded corners. heightIn sets only a 56dp
    // minimum, so taller content can grow the row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clip(RoundedCornerShape(20.dp))
            .forexClickable(
                onClick = onClick,
                rippleColor = forexColors.pressedOnSurface,
            )
            .background(ForexTheme.colors.primarySurface),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 16dp vertical padding around 24dp icons gives 16 + 24 + 16 = 56dp, matching the
        // outer minimum height.
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null contentDescription, screen readers skip the icon and announce only the
            // texts.
            Image(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(24.dp),
                painter = painterResource(icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ForexTheme.colors.primaryOnLight),
            )
            // weight(1f) gives the title every bit of width left after the fixed-size children,
            // which pushes the value and arrow to the end.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                text = title.asString(),
                style = ForexTheme.typography.subtitle2Medium14,
                color = ForexTheme.colors.primaryOnLight,
            )
            // The 4dp end padding is the only gap between the value and the arrow, because the
            // arrow pads only its end.
            Text(
                modifier = Modifier.padding(start = 12.dp, end = 4.dp),
                text = value.asString(),
                style = ForexTheme.typography.subtitle2Medium14,
                color = ForexTheme.colors.secondaryOnLight,
            )
            Image(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp),
                painter = painterResource(R.drawable.ic_profile_option_arrow),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ForexTheme.colors.tertiaryOnLight),
            )
        }
    }
}

/**
 * Previews the row inside ForexTheme, whose colors and typography the composable reads.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme {
        ForexSettingItem(
            title = UiText.DynamicString("Text"),
            value = UiText.DynamicString("Text"),
            icon = R.drawable.ic_profile_option_language,
            onClick = {},
        )
    }
}
