/*
 * Draws a short label inside a thin rounded outline, and one caller-supplied color is used for
 * both the outline and the text. A preview shows it in light and dark themes with a sample string
 * resource.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.Teal8A

@Composable
fun ForexLeaderTagText(
    modifier: Modifier = Modifier,
    tagText: UiText,
    color: Color
) {
    // The border comes before the padding, so the padding sits inside the outline; reversing them
    // would draw the outline tight against the text.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = color,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 6.dp, vertical = 3.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = tagText.asString(),
            style = ForexTheme.typography.overlineMedium10.copy(
                color = color
            )
        )
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    ForexTheme {
        ForexLeaderTagText(
            modifier = Modifier.padding(10.dp),
            tagText = UiText.StringResource(R.string.leader_test_text),
            color = Teal8A
        )
    }
}
