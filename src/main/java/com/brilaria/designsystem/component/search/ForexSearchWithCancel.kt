/*
 * Lays out a search field with an optional cancel text button beside it in one row. The component
 * holds no text state: the caller supplies `value` and receives edits through `onValueChange`. The
 * light and dark previews render it with the cancel button shown.
 */
package com.brilaria.designsystem.component.search

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexTextButton
import com.brilaria.designsystem.theme.ForexTheme

/**
 * `onClearClick` defaults to calling `onValueChange("")`, so clearing goes through the caller's
 * own change handler unless it is overridden. A caller that omits `interactionSource` gets one
 * remembered at this call site.
 */
@Composable
fun ForexSearchWithCancel(
    modifier: Modifier = Modifier,
    showCancel: Boolean = false,
    value: String = "",
    onValueChange: (String) -> Unit = {},
    onSearch: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onClearClick: () -> Unit = { onValueChange("") },
    placeholder: UiText = UiText.Empty,
    cancelText: UiText = UiText.Empty,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    backgroundColor: Color = ForexTheme.colors.secondarySurface
) {
    // `animateContentSize` animates any size change of the column, such as when the cancel button
    // is added or removed.
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the field all row width left after the button, or the whole row when
            // there is no button.
            ForexSearch(
                modifier = Modifier.weight(weight = 1f),
                value = value,
                onValueChange = onValueChange,
                onSearch = onSearch,
                onClearClicked = onClearClick,
                placeholder = placeholder,
                interactionSource = interactionSource,
                backgroundColor = backgroundColor
            )

            // The button is composed only while `showCancel` is true, and its 16dp start padding
            // keeps it apart from the field.
            if (showCancel) {
                ForexTextButton(
                    modifier = Modifier.padding(start = 16.dp),
                    onClick = onCancelClick,
                    text = cancelText,
                )
            }
        }
    }
}

/**
 * With the default empty `value` and no-op `onValueChange`, typing in this preview leaves the
 * field empty.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme {
        ForexSearchWithCancel(
            showCancel = true,
            placeholder = UiText.DynamicString("Search"),
            cancelText = UiText.DynamicString("Cancel")
        )
    }
}

@Preview
@Composable
private fun PreviewDark() {
    // Same content as `Preview`, under the dark theme.
    ForexTheme(darkTheme = true) {
        ForexSearchWithCancel(
            showCancel = true,
            placeholder = UiText.DynamicString("Search"),
            cancelText = UiText.DynamicString("Cancel")
        )
    }
}
