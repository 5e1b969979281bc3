/*
 * Draws one selectable setting chip: a rounded box whose fill, border and text colour all follow
 * the `selected` flag, with a single line of text inside. The caller owns the selection state and
 * learns of taps through `onClick`. The chip does not flip `selected` itself, so the caller must
 * pass the new value back. The default colour set is read from the current `ForexTheme`, so it
 * must be called inside that theme. The two previews render the selected look in the default theme
 * and the unselected look with `darkTheme = true`.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexSettingSelectableOption(
    modifier: Modifier = Modifier,
    text: UiText,
    selected: Boolean = false,
    colors: ForexSettingSelectableOptionColors = defaultForexSettingSelectableOptionColors(),
    onClick: () -> Unit = {},
) {
    // All three colours come from the same flag. For example, `selected = true` yields
    // `selectedContainer`, `selectedBorder` and `selectedText` together, never a mix of pairs.
    val backgroundColor =
        if (selected) colors.selectedContainer
        else colors.unselectedContainer
    val borderColor =
        if (selected) colors.selectedBorder
        else colors.unselectedBorder

    val textColor =
        if (selected) colors.selectedText
        else colors.unselectedText
    // The border is applied after the background, so it draws over the fill edge. Both use the
    // same 24.dp shape, so the outline follows the filled corners. The click lambda calls
    // `onClick` rather than passing it directly.
    Box(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(24.dp),
            )
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(24.dp),
            )
            .noIndicationClickable { onClick() },
        contentAlignment = Alignment.TopStart,
    ) {
        // The box's `TopStart` alignment is overridden for this child by its own `align(Center)`,
        // so the padded text sits centred when the box is wider, as in the 84.dp previews.
        Text(
            text = text.asString(),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)
                .align(alignment = Alignment.Center),
            color = textColor,
            style = ForexTheme.typography.body1Regular14,
        )
    }
}

/**
 * When selected, border and container both use `primary`, so the outline merges into the fill.
 * When unselected, they use different theme colours, so the outline stays visible.
 */
@Composable
fun defaultForexSettingSelectableOptionColors(): ForexSettingSelectableOptionColors {
    return ForexSettingSelectableOptionColors(
        selectedText = ForexTheme.colors.primaryOnDark,
        unselectedText = ForexTheme.colors.primaryOnLight,
        selectedBorder = ForexTheme.colors.primary,
        unselectedBorder = ForexTheme.colors.primarySurface,
        selectedContainer = ForexTheme.colors.primary,
        unselectedContainer = ForexTheme.colors.borderOnBackgroundPrimary,
    )
}

@Preview(showBackground = false)
@Composable
private fun Preview() {
    ForexTheme {
        ForexSettingSelectableOption(
            modifier = Modifier.width(84.dp),
            text = UiText.DynamicString("001"),
            selected = true,
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        ForexSettingSelectableOption(
            modifier = Modifier.width(84.dp),
            text = UiText.DynamicString("001"),
            selected = false,
        )
    }
}
