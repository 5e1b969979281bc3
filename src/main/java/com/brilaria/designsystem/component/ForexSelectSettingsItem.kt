/*
 * Builds a rounded, clickable settings row for the design system. The left group holds an optional
 * icon and the title, and the right group holds either the selected value or the placeholder,
 * followed by a chevron. The enabled flag controls both whether taps reach onClick and whether the
 * chevron is drawn, so a disabled row reads as static. Four previews render filled rows with an
 * icon in light and dark themes, and long, disabled rows in both themes.
 */
package com.brilaria.designsystem.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Settings row with a title (and optional leading icon) on the left and the selected
 * value on the right. The placeholder is shown while [value] is empty; the chevron is
 * shown only when the item is [enabled].
 */
@Composable
fun ForexSelectSettingsItem(
    modifier: Modifier = Modifier,
    title: UiText = UiText.Empty,
    placeholder: UiText = UiText.Empty,
    @DrawableRes iconRes: Int? = null,
    value: String = "",
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Modifier order matters here: clip comes before background and clickable, so the surface
    // color and the press ripple both stay inside the 16dp rounded corners. heightIn sets only a
    // 72dp minimum, so content that wraps can make the row taller.
    Row(
        modifier = modifier
            .heightIn(min = 72.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(ForexTheme.colors.primarySurface)
            .clickable(enabled = enabled) { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) gives the title group only the width left after the right group is measured.
        // A long title therefore wraps inside that space instead of pushing the value and chevron
        // off the row.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and its 8dp spacer are added together. Without iconRes, the title starts
            // right at the 16dp padding with no extra gap.
            if (iconRes != null) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(
                text = title.asString(),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.subtitle2Medium14,
            )
        }
        Row(
            modifier = Modifier.padding(end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
        ) {
            // Only an empty string selects the placeholder. A value made of spaces is non-empty,
            // so it is shown as is in the primary color. The placeholder uses the secondary color
            // so an unset field looks dimmer than a chosen one.
            if (value.isEmpty()) {
                Text(
                    modifier = Modifier.padding(end = 4.dp),
                    text = placeholder.asString(),
                    color = ForexTheme.colors.secondaryOnLight,
                    style = ForexTheme.typography.subtitle2Medium14,
                )
            } else {
                Text(
                    modifier = Modifier.padding(end = 4.dp),
                    text = value,
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.subtitle2Medium14,
                )
            }
            // The chevron follows the same enabled flag as clickable above. When disabled, the
            // text ends 4dp plus the row's 16dp from the edge, with no icon after it.
            if (enabled) {
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_24),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Light-theme preview of an enabled row with an icon, a title and a filled value, so the chevron
 * and icon are both visible.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme {
        ForexSelectSettingsItem(
            title = UiText.DynamicString("Title is long"),
            placeholder = UiText.DynamicString("Placeholder"),
            value = "Value",
            iconRes = R.drawable.ic_add_filled_24,
        )
    }
}

@Preview
@Composable
private fun PreviewDark() {
    ForexTheme(true) {
        ForexSelectSettingsItem(
            title = UiText.DynamicString("Title is long"),
            placeholder = UiText.DynamicString("Placeholder"),
            value = "Value",
            iconRes = R.drawable.ic_add_filled_24,
        )
    }
}

/**
 * Disabled rows with long strings and no icon, showing how the weighted title and the value group
 * share the width when no chevron is drawn.
 */
@Preview
@Composable
private fun PreviewTooltip() {
    ForexTheme {
        ForexSelectSettingsItem(
            title = UiText.DynamicString("Title is long …"),
            placeholder = UiText.DynamicString("Placeholder is long"),
            value = "Value is long",
            enabled = false,
        )
    }
}

@Preview
@Composable
private fun PreviewTooltipDark() {
    ForexTheme(true) {
        ForexSelectSettingsItem(
            title = UiText.DynamicString("Title is long …"),
            placeholder = UiText.DynamicString("Placeholder is long"),
            value = "Value is long",
            enabled = false,
        )
    }
}
