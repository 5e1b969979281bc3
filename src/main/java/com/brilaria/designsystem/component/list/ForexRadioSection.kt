/*
 * Renders a vertical group of radio rows from a list of texts, each on the same surface color with
 * a corner shape set by its position. Selection is held by the caller: the section marks the row
 * whose index equals selectedIndex and reports taps through onSelect, so the caller must update
 * selectedIndex for a change to appear.
 */
package com.brilaria.designsystem.component.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexRadioSection(
    modifier: Modifier = Modifier,
    list: List<UiText> = emptyList(),
    selectedIndex: Int = 0,
    onSelect: (Int) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        list.forEachIndexed { index, item ->

            val backgroundColor = ForexTheme.colors.primarySurface
            // First item rounds the top corners, last item the bottom ones
            val shape = when (index) {
                // Branches are checked in order, so a one-item list matches index 0 and gets only
                // its top corners rounded.
                0 -> RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                list.size - 1 -> RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp)
                else -> RectangleShape
            }

            // An index outside the list, such as -1, leaves every row unselected.
            val isSelected = selectedIndex == index

            ForexRadioItem(
                title = item,
                selected = isSelected,
                background = backgroundColor,
                shape = shape,
                onClick = {
                    onSelect.invoke(index)
                },
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    ForexTheme {
        // With the default empty list the column has no rows, so this preview draws nothing.
        ForexRadioSection()
    }
}
