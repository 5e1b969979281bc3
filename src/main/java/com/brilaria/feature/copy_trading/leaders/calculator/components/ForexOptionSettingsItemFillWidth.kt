/*
 * Draws a full-width row of tappable options over a background colour, with the option at
 * selectedIndex shown as selected. The function keeps no selection state: a tap only passes that
 * option's index to onSelect, so the highlight moves only when the caller supplies a new
 * selectedIndex.
 */
package com.brilaria.feature.copy_trading.leaders.calculator.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexSettingSelectableOption
import com.brilaria.designsystem.component.ForexSettingSelectableOptionColors
import com.brilaria.designsystem.component.defaultForexSettingSelectableOptionColors
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexOptionSettingsItemFillWidth(
    modifier: Modifier = Modifier,
    list: List<UiText> = emptyList(),
    selectedIndex: Int = 0,
    backgroundColor: Color = ForexTheme.colors.primarySurface,
    colors: ForexSettingSelectableOptionColors = defaultForexSettingSelectableOptionColors(),
    onSelect: (Int) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor),
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // An option's position comes from list.indexOf, which gives the first equal entry, so
            // equal entries share one index. An empty list gives an empty row, and a selectedIndex
            // outside the list leaves nothing selected.
            list.forEach { item ->
                ForexSettingSelectableOption(
                    modifier = Modifier.weight(1f),
                    text = item,
                    selected = list.indexOf(item) == selectedIndex,
                    colors = colors,
                    onClick = { onSelect(list.indexOf(item)) },
                )
            }
        }
    }
}

/**
 * Preview of two options in the light theme, with the first one selected.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewLight() {
    ForexTheme {
        ForexOptionSettingsItemFillWidth(
            list = listOf(
                UiText.DynamicString("First"),
                UiText.DynamicString("Second"),
            ),
            selectedIndex = 0,
        )
    }
}

/**
 * The same two-option preview, drawn in the dark theme.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        ForexOptionSettingsItemFillWidth(
            list = listOf(
                UiText.DynamicString("First"),
                UiText.DynamicString("Second"),
            ),
            selectedIndex = 0,
        )
    }
}
