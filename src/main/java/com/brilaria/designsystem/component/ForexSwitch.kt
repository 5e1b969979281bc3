/*
 * Wraps the Material3 `Switch` so every toggle in the app uses one colour scheme taken from
 * `ForexTheme`. The switch keeps no state of its own. It shows `checked` and reports taps through
 * `onCheckedChange`, and the caller must feed the new value back. With the default no-op callback,
 * a tap changes nothing. The colour builder reads the theme, so it must run inside `ForexTheme`.
 */
package com.brilaria.designsystem.component

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean = true,
    enabled: Boolean = true,
    colors: SwitchColors = forexSwitchColors(),
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // `thumbContent` is an empty lambda rather than null, so Material3 treats the thumb as having
    // content but draws nothing in it.
    Switch(
        checked = checked,
        enabled = enabled,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        thumbContent = {},
        colors = colors,
    )
}

@Composable
fun forexSwitchColors(): SwitchColors {
    // Checked track and border share `successButtonDefault`, while unchecked track, border and
    // icon share `textIconDisabled`. The thumb is `primarySurface` in all four enabled/disabled
    // states. When disabled and checked, the switch shows `primary` instead of the success colour,
    // so it looks different from enabled and checked.
    return SwitchDefaults.colors(
        checkedThumbColor = ForexTheme.colors.primarySurface,
        checkedTrackColor = ForexTheme.colors.successButtonDefault,
        checkedBorderColor = ForexTheme.colors.successButtonDefault,
        checkedIconColor = ForexTheme.colors.primary,
        uncheckedThumbColor = ForexTheme.colors.primarySurface,
        uncheckedTrackColor = ForexTheme.colors.textIconDisabled,
        uncheckedBorderColor = ForexTheme.colors.textIconDisabled,
        uncheckedIconColor = ForexTheme.colors.textIconDisabled,
        disabledCheckedThumbColor = ForexTheme.colors.primarySurface,
        disabledCheckedTrackColor = ForexTheme.colors.primary,
        disabledCheckedBorderColor = ForexTheme.colors.primary,
        disabledCheckedIconColor = ForexTheme.colors.primary,
        disabledUncheckedThumbColor = ForexTheme.colors.primarySurface,
        disabledUncheckedTrackColor = ForexTheme.colors.textIconDisabled,
        disabledUncheckedBorderColor = ForexTheme.colors.textIconDisabled,
        disabledUncheckedIconColor = ForexTheme.colors.textIconDisabled,
    )
}

@Preview(showBackground = false)
@Composable
private fun Preview() {
    // Both previews show the checked state, one in the default theme and one with `darkTheme =
    // true`.
    ForexTheme {
        ForexSwitch(
            checked = true,
            onCheckedChange = {},
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        ForexSwitch(
            checked = true,
            onCheckedChange = {},
        )
    }
}
