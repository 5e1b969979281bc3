/*
 * Builds a remembered horizontal line decoration that marks a given y value. It is drawn as a 2 dp
 * line in the theme's secondary colour, with a text label on a rounded, translucent background.
 */
package com.brilaria.designsystem.component.chart.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.cartesian.decoration.rememberHorizontalLine
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.core.cartesian.decoration.HorizontalLine
import com.patrykandpatrick.vico.core.common.Dimensions
import com.patrykandpatrick.vico.core.common.shape.Shape
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun rememberAverageLine(value: Float, label: String?): HorizontalLine {
    val verticalLineComponent = rememberLineComponent(
        color = ForexTheme.colors.secondary,
        thickness = 2.dp
    )

    val shape = Shape.rounded(12)

    val labelBackgroundComponent = rememberShapeComponent(
        color = ForexTheme.colors.translucentSurface,
        shape = shape
    )

    // Label text uses the theme's primaryOnLight colour at 70% alpha.
    val labelComponent = rememberTextComponent(
        color = ForexTheme.colors.primaryOnLight.copy(alpha = 0.7f),
        padding = Dimensions(0f, 0f, 0f, 4f),
        margins = Dimensions(6f, 4f),
        background = labelBackgroundComponent
    )

    // The y and label lambdas are re-created only when their keys change. With label null and
    // value 2.5f, the label reads "2.5"; otherwise the given label is shown as it is.
    return rememberHorizontalLine(
        y = remember(value) { { value.toDouble() } },
        line = verticalLineComponent,
        labelComponent = labelComponent,
        label = remember(label, value) { { label ?: value.toString() } }
    )
}
