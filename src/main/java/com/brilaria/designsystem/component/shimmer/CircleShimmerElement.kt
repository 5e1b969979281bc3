/*
 * Draws an empty placeholder filled with a solid color and clipped to a shape, circular by
 * default, using the theme's secondary surface color. The Box has no content, so it only shows
 * when the caller's modifier gives it a size.
 */
package com.brilaria.designsystem.component.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun CircleShimmerElement(
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape,
    color: Color = ForexTheme.colors.secondarySurface
) {
    Box(
        modifier = modifier
            .background(
                color = color,
                shape = shape
            )
    )
}
