/*
 * Draws a rounded settings card with a title, an optional tooltip button and a sideways-scrolling
 * row of selectable options. Selection is by position: the caller passes the selected indices in
 * and gets each tapped index back through a callback, so the card keeps no selection state of its
 * own. The two previews render the same sample in the light and dark themes.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * With the defaults, index 0 counts as selected, so the first option appears chosen unless the
 * caller passes another list. Indices outside the options range simply match nothing.
 */
@Composable
fun ForexMultipleOptionSettingsItem(
    modifier: Modifier = Modifier,
    text: UiText = UiText.Empty,
    options: List<UiText> = emptyList(),
    selectedOptions: List<Int> = listOf(0),
    onOptionSelected: (Int) -> Unit = {},
    onTooltipClicked: (() -> Unit)? = null
) {
    // The minimum height keeps the card at least 72dp tall even when the title is empty and there
    // are no options.
    Card(
        modifier = modifier
            .heightIn(min = 72.dp),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = ForexTheme.colors.primarySurface
        )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Using weight with fill = false lets the title shrink to its content but never
                // crowd out the icon. The tooltip button therefore sits right after the text
                // rather than being pushed to the far end of the row.
                Text(
                    text = text.asString(),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                        .weight(1f, fill = false),
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.subtitle2Medium14
                )
                // The button is drawn only when a handler is given, and that same lambda becomes
                // its click action.
                onTooltipClicked?.let {
                    IconButton(
                        modifier = Modifier.padding(end = 16.dp),
                        onClick = it
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_tooltip),
                            tint = ForexTheme.colors.primaryOnLight,
                            contentDescription = ""
                        )
                    }
                }
            }
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Items are keyed by position, so a tap reports the index into options, not the
                // UiText value itself.
                items(options.size) { index ->
                    val option = options[index]
                    // Whether an option looks selected is checked against the index list with
                    // contains, so duplicate indices make no difference. Several options can look
                    // selected at once, as in the previews with indices 1 and 2.
                    ForexSettingSelectableOption(
                        text = option,
                        selected = selectedOptions.contains(index),
                        onClick = { onOptionSelected(index) }
                    )
                }
            }
            // This spacer adds bottom padding below the option row, since the row only pads
            // horizontally.
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        ForexMultipleOptionSettingsItem(
            text = UiText.DynamicString("Text"),
            options = listOf(
                UiText.DynamicString("Option 1"),
                UiText.DynamicString("Option 2"),
                UiText.DynamicString("Option 3"),
            ),
            selectedOptions = listOf(1, 2),
            onTooltipClicked = {},
            onOptionSelected = {}
        )
    }
}

@Preview
@Composable
private fun PreviewDark() {
    // Setting darkTheme to true renders the same sample with the dark color scheme.
    ForexTheme(
        darkTheme = true
    ) {
        ForexMultipleOptionSettingsItem(
            text = UiText.DynamicString("Text"),
            options = listOf(
                UiText.DynamicString("Option 1"),
                UiText.DynamicString("Option 2"),
                UiText.DynamicString("Option 3"),
            ),
            selectedOptions = listOf(1, 2),
            onTooltipClicked = {},
            onOptionSelected = {}
        )
    }
}
