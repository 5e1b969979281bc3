/*
 * Draws an empty placeholder block filled with the theme's secondary surface color, with 12 dp
 * rounded corners unless another shape is passed. It works like CircleShimmerElement except for
 * the default shape.
 */
package com.brilaria.designsystem.component.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ShimmerElement(
    modifier: Modifier = Modifier,
    color: Color = ForexTheme.colors.secondarySurface,
    shape: Shape = RoundedCornerShape(12.dp)
) {
    // The caller's modifier comes first and background is added last, so any size or padding in it
    // decides the area that gets filled.
    Box(modifier
        .background(
            color = color,
            shape = shape
        ))
}
