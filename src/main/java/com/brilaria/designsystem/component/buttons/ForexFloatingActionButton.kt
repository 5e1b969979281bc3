/*
 * Draws a tappable rounded container with a filled background and a 1 dp outline around
 * caller-supplied content, taking its default colours from ForexTheme.
 */
package com.brilaria.designsystem.component.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexFloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(12.dp),
    shape: Shape = RoundedCornerShape(12.dp),
    backgroundColor: Color = ForexTheme.colors.secondaryButtonDefault,
    borderColor: Color = ForexTheme.colors.borderOnBackgroundPrimary,
    content: @Composable () -> Unit,
) {
    // The caller's modifier goes on this outer Box, so its size or position settings do not change
    // the order of the inner styling chain.
    Box(modifier = modifier) {
        // Clipping comes after background and border, which already draw in the shape, and before
        // clickable, so the press ripple stays inside it; padding comes last, so the 12 dp default
        // inset on every side is still tappable.
        Box(
            modifier =
                Modifier
                    .background(
                        color = backgroundColor,
                        shape = shape,
                    )
                    .border(
                        width = 1.dp,
                        color = borderColor,
                        shape = shape
                    )
                    .clip(shape)
                    .clickable(onClick = { onClick() })
                    .padding(values)
        ) {
            // Content is laid out inside the padding.
            content()
        }
    }
}
