/*
 * Draws a non-scrolling line chart of one value series, coloured by whether the change is a gain
 * or a loss. SimpleChart picks a colour list from isPositive and hands it to leaderLineProvider.
 * Those lines go into one line layer, together with an axis value overrider built from minY and
 * maxY, and the layer is paired with start and bottom axes. The y values become a single series
 * whose x positions are their list indices. CartesianChartHost then renders the chart and model
 * with horizontal scrolling turned off.
 */
package com.brilaria.designsystem.component.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottomAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStartAxis
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.data.AxisValueOverrider
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.brilaria.designsystem.component.chart.components.defaultAxisValueOverrider
import com.brilaria.designsystem.component.chart.style.leaderLineProvider
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun SimpleChart(
    modifier: Modifier = Modifier,
    maxY: Float? = null,
    minY: Float? = null,
    yCollection: List<Double>,
    isPositive: Boolean
) {
    // An empty list is replaced by a single 0.0, so the model always gets a series with at least
    // one point; in that case the point is drawn at x 0, y 0.
    val adjustedYCollection = yCollection.ifEmpty { listOf(0.0) }
    // Gains use a two-colour list ending in the theme's success colour, and losses use three
    // colours ending in the theme's danger button colour.
    val gradientColors = if (isPositive) {
        listOf(positiveGainColor1, ForexTheme.colors.successButtonDefault)
    } else {
        listOf(
            negativeGainColor1,
            negativeGainColor2,
            ForexTheme.colors.dangerousPrimaryButtonDefault
        )
    }

    val leaderLines = leaderLineProvider(lineLayerColors = gradientColors, curvature = null)
    val valeOverrider: AxisValueOverrider = defaultAxisValueOverrider(min = minY, max = maxY)

    val chart = rememberCartesianChart(
        rememberLineCartesianLayer(
            LineCartesianLayer.LineProvider.series(
                leaderLines
            ),
            axisValueOverrider = valeOverrider
        ),
        startAxis = rememberStartAxis(),
        bottomAxis = rememberBottomAxis(),
    )

    val scroll = rememberVicoScrollState(scrollEnabled = false)

    val model = adjustedYCollection.let { yValues ->
        CartesianChartModel(
            LineCartesianLayerModel.build {
                // Each value is placed at its list index, e.g. [1.2, 2.4, 3.1] gives the points
                // (0, 1.2), (1, 2.4) and (2, 3.1).
                series(
                    x = yValues.indices.toList(),
                    y = yValues.map { it }
                )
            },
        )
    }

    CartesianChartHost(
        chart = chart,
        model = model,
        modifier = modifier,
        scrollState = scroll
    )
}

/**
 * Both previews use the same 29 values; the light one shows the gain palette and the dark one the
 * loss palette, so each colour branch is rendered once.
 */
@ForexChartPreview
@Composable
private fun PreviewLight() = ForexTheme {
    SimpleChart(
        yCollection = listOf(
            1.2, 2.4, 3.1, 2.8, 4.5, 5.2, 6.1,
            7.3, 6.8, 7.9, 8.5, 7.9, 8.5, 7.9, 8.5, 7.9, 8.5, 7.9, 8.5, 7.9, 8.5, 7.9, 8.5, 7.9, 8.5, 7.9, 8.5, 7.9, 8.5
        ),
        isPositive = true
    )
}

@ForexChartPreview
@Composable
private fun PreviewDark() = ForexTheme(
    darkTheme = true
) {
    SimpleChart(
        yCollection = listOf(
            1.2, 2.4, 3.1, 2.8, 4.5, 5.2, 6.1,
            7.3, 6.8, 7.9, 8.5, 7.9, 8.5, 7.9, 8.5, 7.9, 8.5, 7.9, 8.5, 7.9, 8.5, 7.9, 8.5, 7.9, 8.5, 7.9, 8.5, 7.9, 8.5
        ),
        isPositive = false
    )
}

private const val POSITIVE_GAIN_COLOR = 0xFF88DAA3L
private const val NEGATIVE_GAIN_COLOR_1 = 0xFFFFAEB0L
private const val NEGATIVE_GAIN_COLOR_2 = 0xFFFF5266L
private val positiveGainColor1 = Color(POSITIVE_GAIN_COLOR)
private val negativeGainColor1 = Color(NEGATIVE_GAIN_COLOR_1)
private val negativeGainColor2 = Color(NEGATIVE_GAIN_COLOR_2)
