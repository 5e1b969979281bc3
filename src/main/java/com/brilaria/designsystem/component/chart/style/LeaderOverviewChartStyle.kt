/*
 * Builds Vico styling for the leader overview chart: leaderColumnProvider maps each color to a
 * remembered 8 dp rounded column, and leaderLineProvider maps each color to a solid line with a
 * transparent area and a cubic connector of curvature 1.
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
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.shape.Shape

@Composable
fun leaderColumnProvider(
    columnLayerColors: List<Color>,
    cornerRadius: Dp,
): List<LineComponent> {
    // The radius is converted with toPx on the current density before being passed to
    // Shape.rounded; an empty list gives no columns.
    return columnLayerColors.map { color ->
        rememberLineComponent(
            color = color, thickness = 8.dp,
            shape = Shape.rounded(LocalDensity.current.run {cornerRadius.toPx()})
        )
    }
}

@Composable
fun leaderLineProvider(
    lineLayerColors: List<Color>,
) :List<LineCartesianLayer.Line> {
    // One line per color, in order; the fills are remembered without keys, so each line keeps its
    // first color for as long as its slot stays in composition.
    return lineLayerColors.map {
        // The transparent area fill leaves only the stroke visible.
        rememberLine(
            fill = remember { LineCartesianLayer.LineFill.single(fill(it)) },
            areaFill = remember { LineCartesianLayer.AreaFill.single(fill(Color.Transparent)) },
            pointConnector = LineCartesianLayer.PointConnector.cubic(curvature = 1f)
        )
    }
}
