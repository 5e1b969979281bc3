/*
 * Builds Vico styling objects for charts: columnProvider turns each given color into a remembered
 * column component with a rounded shape, and leaderLineProvider turns a color list into one line
 * with a horizontal gradient stroke, a fading vertical area fill and a cubic point connector. Both
 * are composables, so they must be called during composition, and their remember keys decide when
 * the fills and connector are rebuilt.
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
import com.patrykandpatrick.vico.compose.common.shader.horizontalGradient
import com.patrykandpatrick.vico.compose.common.shader.verticalGradient
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.shader.DynamicShader
import com.patrykandpatrick.vico.core.common.shape.Shape

// cornerRadius may be an Int (percent) or a Dp; anything else falls back to 40
@Composable
fun columnProvider(
    columnLayerColors: List<Color>,
    thickness: Dp = 8.dp,
    cornerRadius: Any = 40,
): List<LineComponent> {
    // One component per color, in list order, so an empty list yields an empty list; a Dp radius
    // is converted with toPx on the current density and passed to Shape.rounded as a Float.
    return columnLayerColors.map { color ->
        rememberLineComponent(
            color = color, thickness = thickness,
            shape = when (cornerRadius) {
                is Int -> Shape.rounded(cornerRadius)
                is Dp -> Shape.rounded(LocalDensity.current.run { cornerRadius.toPx() })
                else -> Shape.rounded(40)
            }
        )
    }
}

/**
 * Shares its name with the one-argument overload in this package; a call passing only colors
 * resolves to that overload, since Kotlin prefers the candidate that needs no default arguments,
 * so curvature must be given to reach this one.
 */
@Composable
fun leaderLineProvider(
    lineLayerColors: List<Color>,
    curvature: Float? = null,
): List<LineCartesianLayer.Line> {
    // The result always holds exactly one line, whatever the number of colors.
    val linLayerLine = listOf(
        rememberLine(
            fill = remember(lineLayerColors) {
                // Needs at least two colors: the stroke runs from the first color to the second,
                // and later colors are ignored here.
                LineCartesianLayer.LineFill.single(
                    fill(
                        DynamicShader.horizontalGradient(
                            arrayOf(lineLayerColors.first(), lineLayerColors[1])
                        )
                    )
                )
            },
            areaFill = remember(lineLayerColors) {
                // Fades the last color from 20% alpha to fully clear; with three colors, for
                // example, only the third shades the area.
                LineCartesianLayer.AreaFill.single(
                    fill(
                        DynamicShader.verticalGradient(
                            arrayOf(lineLayerColors.last().copy(alpha = 0.2f),
                                lineLayerColors.last().copy(alpha = 0f))
                        )
                    )
                )
            },
            pointConnector = remember(curvature) {
                // A null curvature falls back to 0.5; keyed on curvature, so passing a new value
                // rebuilds the connector.
                LineCartesianLayer.PointConnector.cubic(
                    curvature ?: 0.5f
                )
            },
        )
    )
    return linLayerLine
}
