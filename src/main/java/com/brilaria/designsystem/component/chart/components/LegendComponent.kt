/*
 * Shows a chart legend as a wrapping row of entries, one for each colour and text pair. Each entry
 * pairs a round colour dot with its text, which is resolved from UiText. A preview renders five
 * entries inside the theme.
 */
package com.brilaria.designsystem.component.chart.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun LegendComponent(
    modifier: Modifier = Modifier,
    list: List<Pair<Color, UiText>> = emptyList()
) {
    // FlowRow moves entries that do not fit onto a new line instead of clipping them. An empty
    // list draws nothing.
    FlowRow(modifier = modifier) {
        // Entries are drawn in list order. Duplicate pairs are shown again, not merged.
        list.forEach { (color, item) ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The dot is a 10dp square clipped to a circle and filled with the entry's colour.
                androidx.compose.foundation.layout.Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(shape = CircleShape)
                        .background(color = color)
                )
                Text(
                    modifier = Modifier.padding(start = 5.dp, end = 20.dp),
                    text = item.asString(),
                    color = ForexTheme.colors.secondaryOnLight,
                    style = ForexTheme.typography.body1Regular14
                )
            }
        }
    }
}


@Preview(showBackground = true)
@Composable
private fun Preview() {

    // The theme wrapper provides the ForexTheme colours and typography that the legend text reads.
    ForexTheme {
        LegendComponent(
            list = listOf(
                Pair(ForexTheme.colors.primary, UiText.DynamicString("Primary")),
                Pair(ForexTheme.colors.warning, UiText.DynamicString("Warning")),
                Pair(ForexTheme.colors.primary, UiText.DynamicString("Primary")),
                Pair(ForexTheme.colors.primary, UiText.DynamicString("Primary")),
                Pair(ForexTheme.colors.primary, UiText.DynamicString("Primary"))
            )
        )
    }
}
