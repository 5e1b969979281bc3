/*
 * Draws one settings entry: a title with an optional chevron button, then a horizontally scrolling
 * row of selectable options. The option whose index equals selectedOption is drawn as selected,
 * and tapping an option reports its index through onOptionSelected. No selection state is kept
 * here, so the caller must pass the new index back before the highlight moves. The two previews
 * show the light and dark themes.
 */
package com.brilaria.designsystem.component

import androidx.compose.material3.Icon
import com.brilaria.designsystem.icon.ForexIcons
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * If selectedOption is out of range (for example -1, or 2 with two options), no option is marked
 * selected.
 */
@Composable
fun ForexOptionSettingsItem(
    modifier: Modifier = Modifier,
    text: UiText = UiText.Empty,
    options: List<UiText> = emptyList(),
    selectedOption: Int = 0,
    onOptionSelected: (Int) -> Unit = { },
    onClick: (() -> Unit)? = null,
) {
    // The minimum height of 72 dp still lets the entry grow taller for a wrapped title.
    Column(
        modifier = modifier
            .heightIn(min = 72.dp)
            .fillMaxWidth()
            .background(ForexTheme.colors.primarySurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A weight with fill = false lets a long title shrink to leave room for the chevron
            // without stretching a short one. There is no end padding here, so the gap on the
            // right comes from the button's padding.
            Text(
                text = text.asString(),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    bottom = 16.dp,
                ).weight(weight = 1f, fill = false),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.subtitle2Medium14,
            )

            // The chevron appears only when onClick is non-null, and only the icon is clickable,
            // not the whole entry.
            onClick?.let {
                IconButton(
                    modifier = Modifier.padding(
                        end = 16.dp
                    ),
                    onClick = it,
                ) {
                    Icon(imageVector = ForexIcons.Chevron, contentDescription = null)
                }
            }
        }

        LazyRow(
            content = {
                item { Spacer(Modifier.width(16.dp)) }
                items(options.size) {
                    // Every option gets an 8 dp spacer before it. The first option therefore
                    // starts at 16 + 8 = 24 dp, and neighbouring options sit 8 dp apart.
                    Spacer(Modifier.width(8.dp))
                    val text = options[it]
                    val selected = it == selectedOption
                    ForexSettingSelectableOption(
                        text = text,
                        selected = selected,
                        onClick = { onOptionSelected(it) },
                    )
                }
                item { Spacer(Modifier.width(16.dp)) }
            }
        )

        Spacer(Modifier.height(16.dp))
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme() {
        ForexOptionSettingsItem(
            text = UiText.DynamicString("Title"),
            options = listOf("Option 1", "Option 2").map { UiText.DynamicString(it) },
            selectedOption = 0,
        )
    }
}

@Preview
@Composable
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        ForexOptionSettingsItem(
            text = UiText.DynamicString("Title"),
            options = listOf("Option 1", "Option 2").map { UiText.DynamicString(it) },
            selectedOption = 0,
        )
    }
}
