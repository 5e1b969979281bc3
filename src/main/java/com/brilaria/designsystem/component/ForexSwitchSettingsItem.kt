/*
 * Draws one settings row: a label, an optional info button and a switch on a rounded surface
 * tinted by the theme. The composable keeps no state of its own. It shows the `checked` value it
 * is given and passes switch changes and info-button taps to the caller's lambdas. The four
 * previews cover light and dark themes, each with and without the info button.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.designsystem.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UITestTag
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.icon.ForexIcons
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The caller owns the switch state and must feed the new value back as `checked` after
 * `onCheckedChange` runs, or the row keeps drawing the old value. With no arguments the row shows
 * `UiText.Empty` with the switch on.
 */
@Composable
fun ForexSwitchSettingsItem(
    modifier: Modifier = Modifier,
    text: UiText = UiText.Empty,
    checked: Boolean = true,
    onCheckedChange: (isChecked: Boolean) -> Unit = {},
    showTooltip: Boolean = false,
    onTooltipClick: () -> Unit = {},
) {
    // The clip comes before the background so the surface is drawn with 20dp rounded corners. Only
    // the start gets padding because the switch adds its own 16dp on both sides, which gives a
    // 16dp edge gap at each end.
    Row(
        modifier = modifier
            .heightIn(min = 72.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(ForexTheme.colors.primarySurface)
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Weight 1f gives this inner row all the width the switch does not use, so the switch
        // always sits at the far end.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets long labels wrap inside the space left over, so they do not push the
            // info button out of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = text.asString(),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.subtitle2Medium14,
            )

            // When this is false, no button is composed and the label takes the whole inner row.
            if (showTooltip) {
                // Keep the tooltip button free of the minimum touch-target padding
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    IconButton(
                        onClick = onTooltipClick,
                        modifier = Modifier
                    ) {
                        Icon(
                            imageVector = ForexIcons.InfoIcon,
                            contentDescription = stringResource(id = R.string.foreground)
                        )
                    }
                }
            }
        }

        // The switch reports changes straight through `onCheckedChange` with no filtering.
        ForexSwitch(
            modifier = Modifier.padding(horizontal = 16.dp),
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * The previews leave both callbacks at their do-nothing defaults, so `checked` stays false.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme {
        ForexSwitchSettingsItem(
            modifier = Modifier.testTag(UITestTag.TESTTAG_NONE),
            text = UiText.DynamicString("Friendly Warnings"),
            checked = false,
        )
    }
}

@Preview
@Composable
private fun PreviewDark() {
    // Same content as `Preview`, drawn with the dark theme.
    ForexTheme(darkTheme = true) {
        ForexSwitchSettingsItem(
            modifier = Modifier.testTag(UITestTag.TESTTAG_NONE),
            text = UiText.DynamicString("Friendly Warnings"),
            checked = false,
        )
    }
}

/**
 * This is the only light-theme preview that shows the info button.
 */
@Preview
@Composable
private fun PreviewTooltip() {
    ForexTheme {
        ForexSwitchSettingsItem(
            modifier = Modifier.testTag(UITestTag.TESTTAG_NONE),
            text = UiText.DynamicString("Friendly Warnings"),
            checked = false,
            showTooltip = true
        )
    }
}

@Preview
@Composable
private fun PreviewTooltipDark() {
    ForexTheme(darkTheme = true) {
        ForexSwitchSettingsItem(
            modifier = Modifier.testTag(UITestTag.TESTTAG_NONE),
            text = UiText.DynamicString("Friendly Warnings"),
            checked = false,
            showTooltip = true
        )
    }
}
