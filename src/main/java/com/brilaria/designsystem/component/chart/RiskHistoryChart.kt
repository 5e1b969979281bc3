/*
 * Draws a column chart of risk values in which each value becomes one column colored by its risk
 * level, with rotated date labels on the bottom axis and no start, end or top axis. Colors are
 * computed from the values first, handed to the shared column provider, and matched to columns by
 * series order. The model builds one series per value, and stacked merging lets those mostly-zero
 * series share the x positions. Scrolling is off, so the full-width layout shows every column at
 * once.
 */
package com.brilaria.designsystem.component.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottomAxis
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.HorizontalLayout
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.brilaria.designsystem.component.chart.components.chartHorizontalDateValueFormatter
import com.brilaria.designsystem.component.chart.components.dashedAxisComponent
import com.brilaria.designsystem.component.chart.components.defaultAxisValueOverrider
import com.brilaria.designsystem.component.chart.components.forexChartLabelComponent
import com.brilaria.designsystem.component.chart.style.columnProvider
import com.brilaria.designsystem.component.chart.util.RiskUtil
import com.brilaria.designsystem.theme.ForexTheme

/**
 * yCollection sets both the column heights and their colors, while xCollection only feeds the
 * bottom-axis formatter; dateFormat goes to both the label component and that formatter.
 */
@Composable
fun RiskHistoryChart(
    modifier: Modifier = Modifier,
    maxY: Float? = null,
    minY: Float? = null,
    yCollection: List<Double>,
    xCollection: List<Double> = emptyList(),
    dateFormat: String
) {
    // One color per value, in the same order as the series built below, so the i-th series takes
    // the i-th color.
    val columnColors = columnChartColors(yCollection)
    // Stacked mode adds the series at each x, and only series i is nonzero at x = i, so each
    // position shows one column. For yCollection [3.0, 5.0] the series are [3.0, 0] and [0, 5.0],
    // giving 3.0 at x = 0 and 5.0 at x = 1. The model holds n series of n points each, so its size
    // grows with the square of the value count.
    CartesianChartHost(
        chart =
            rememberCartesianChart(
                rememberColumnCartesianLayer(
                    columnProvider = ColumnCartesianLayer.ColumnProvider.series(
                        columnProvider(
                            columnLayerColors = columnColors,
                            thickness = BAR_THICKNESS_DP.dp,
                            cornerRadius = BAR_CORNER_PERCENT
                        )
                    ),
                    axisValueOverrider = defaultAxisValueOverrider(
                        min = minY,
                        max = maxY
                    ),
                    mergeMode = { ColumnCartesianLayer.MergeMode.Stacked },
                ),
                startAxis = null,
                endAxis = null,
                topAxis = null,
                bottomAxis = rememberBottomAxis(
                    line = null,
                    label = forexChartLabelComponent(
                        label = dateFormat
                    ),
                    labelRotationDegrees = 270f,
                    valueFormatter = chartHorizontalDateValueFormatter(
                        dateFormat = dateFormat,
                        collection = xCollection
                    ),
                    tick = null,
                    guideline = dashedAxisComponent()
                ),
                horizontalLayout = HorizontalLayout.FullWidth()
            ),
        model =
            CartesianChartModel(
                ColumnCartesianLayerModel.build {
                    // One series per value: each column sits at its own index, all other positions are zero.
                    yCollection.forEachIndexed { index, point ->
                        series(x = yCollection.indices.map { it.toDouble() }, y = yCollection.mapIndexed { i, _ -> if (i == index) point else 0 })
                    }
                }
            ),
        modifier = modifier,
        scrollState = rememberVicoScrollState(
            scrollEnabled = false
        )
    )
}

/**
 * Maps each risk value through RiskUtil.riskToColor; an empty list gives no colors, matching the
 * empty set of series.
 */
@Composable
private fun columnChartColors(list: List<Double>): List<Color> {
    return list.map { RiskUtil.riskToColor(it) }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
    }
}

private const val BAR_THICKNESS_DP = 200f

private const val BAR_CORNER_PERCENT = 12
