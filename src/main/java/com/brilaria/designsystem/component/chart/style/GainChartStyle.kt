/*
 * Builds Vico styling for a gain chart, whose lines are drawn in two looks split at the baseline.
 * gainColumnProvider maps each color to a remembered 8 dp column with a density-converted corner
 * radius. gainLineProvider maps each color to one line whose stroke uses the list's first color on
 * one side of the baseline and its last color on the other, with only the upper area shaded.
 */
package com.brilaria.designsystem.component.chart.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.shader.verticalGradient
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.shader.DynamicShader
import com.patrykandpatrick.vico.core.common.shape.Shape

@Composable
fun gainColumnProvider(
    columnLayerColors: List<Color>,
    cornerRadius: Dp,
): List<LineComponent> {
    // One 8 dp column per color, in order; unlike columnProvider, thickness cannot be changed
    // here.
    return columnLayerColors.map { color ->
        rememberLineComponent(
            color = color, thickness = 8.dp,
            shape = Shape.rounded(LocalDensity.current.run {cornerRadius.toPx()})
        )
    }
}

@Composable
fun gainLineProvider(
    lineLayerColors: List<Color>,
) :List<LineCartesianLayer.Line> {
    // Yields one line per color; every line gets the same two stroke colors, and only its area
    // shading uses its own color.
    return lineLayerColors.map {
        // These remember calls have no keys, so each fill keeps the colors seen at first
        // composition for as long as this slot stays in composition.
        rememberLine(
            fill = remember { LineCartesianLayer.LineFill.double(fill(lineLayerColors.first()), fill(lineLayerColors.last())) },
            pointConnector = LineCartesianLayer.PointConnector.cubic(curvature = 1f),
            areaFill = remember {
                // The upper area fades the line's color from 20% alpha to clear; the lower area
                // stays transparent.
                LineCartesianLayer.AreaFill.double(
                    fill(
                        DynamicShader.verticalGradient(arrayOf(it.copy(alpha = 0.2f), it.copy(alpha = 0f)))
                    ),
                    fill(Color.Transparent)
                )
            }
        )
    }
}
