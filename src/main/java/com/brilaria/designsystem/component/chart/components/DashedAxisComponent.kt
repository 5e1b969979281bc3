/*
 * Builds a dashed axis line in the theme's disabled text and icon colour. Each dash uses a pill
 * shape, and its length and gap can be set by the caller.
 */
package com.brilaria.designsystem.component.chart.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.common.shape.dashed
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.shape.Shape
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun dashedAxisComponent(
    thickness: Float = 1f,
    dashLength: Dp = 1.dp,
    gapLength: Dp = 2.dp
): LineComponent {
    return LineComponent(
        // For sRGB colors, Color.hashCode() equals the packed ARGB int
        color = ForexTheme.colors.textIconDisabled.hashCode(),
        thicknessDp = thickness,
        shape = Shape.dashed(
            shape = Shape.Pill,
            dashLength = dashLength,
            gapLength = gapLength
        ),
    )

}
