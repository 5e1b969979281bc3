/*
 * Draws a fixed, non-scrolling Vico chart that shows one list of Y values twice: as columns and as
 * a line over them. It also gives the Y axis dashed guidelines and a set number of labels, rotates
 * the X axis labels, and can add an average line. Layers, axes and the model are built separately
 * and joined in CartesianChartHost. The layers and the layer models are listed in the same order:
 * column first, then line. Colours come from ForexTheme.
 */
package com.brilaria.designsystem.component.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottomAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStartAxis
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.HorizontalLayout
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.AxisValueOverrider
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.brilaria.designsystem.component.chart.components.chartHorizontalDateValueFormatter
import com.brilaria.designsystem.component.chart.components.chartStartVerticalDoubleValueFormatter
import com.brilaria.designsystem.component.chart.components.dashedAxisComponent
import com.brilaria.designsystem.component.chart.components.forexChartLabelComponent
import com.brilaria.designsystem.component.chart.components.rememberAverageLine
import com.brilaria.designsystem.component.chart.style.leaderColumnProvider
import com.brilaria.designsystem.component.chart.style.leaderLineProvider
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Corner radius of the columns; it is passed to leaderColumnProvider together with the column
 * colours.
 */
private val columnCornerRadius = 2.dp

/**
 * yCollection feeds both series. xCollection is used only by the bottom axis date formatter, so
 * for two points its default is [0.0, 1.0]. minY and maxY are passed to the overrider as nullable
 * doubles.
 */
@Composable
fun LeaderOverviewChart(
    modifier: Modifier = Modifier,
    maxY: Float? = null,
    minY: Float? = null,
    yTickCount: Int = 100,
    yCollection: List<Double>,
    // Defaults to the point indices of yCollection
    xCollection: List<Double> = List(yCollection.size) { index -> index.toDouble() },
    averageValue: Float? = null,
    averageLabel: String? = null,
    xSpacing: Int = 1,
    dateFormat: String
) {
    val columnLayerProvider = leaderColumnProvider(
        columnChartColors(),
        columnCornerRadius
    )
    val lineLayerProvider = leaderLineProvider(lineChartColors())
    // Only the Y range is fixed; the X range stays automatic
    val axisValueOverrider = AxisValueOverrider.fixed(
        minY = minY?.toDouble(),
        maxY = maxY?.toDouble()
    )
    // Only the line layer gets the Y overrider; the column layer keeps its own range. The array
    // order must match the layer models below, because each layer is paired with the model entry
    // at the same index.
    val chartLayers = arrayOf(
        rememberColumnCartesianLayer(ColumnCartesianLayer.ColumnProvider.series(columnLayerProvider)),
        rememberLineCartesianLayer(
            lineProvider = LineCartesianLayer.LineProvider.series(lineLayerProvider),
            axisValueOverrider = axisValueOverrider
        )
    )
    val startValueFormatter = chartStartVerticalDoubleValueFormatter()
    // Wrapped in remember without keys, so the first placer is kept across recompositions. It asks
    // the lambda for the number of Y labels to place, which is 100 by default.
    val startItemPlacer = remember {
        VerticalAxis.ItemPlacer.count({ yTickCount })
    }

    val startAxis = rememberStartAxis(
        line = null,
        tick = null,
        guideline = dashedAxisComponent(),
        label = forexChartLabelComponent(),
        valueFormatter = startValueFormatter,
        itemPlacer = startItemPlacer
    )

    // The formatter receives xCollection with dateFormat, so the positions it formats must line up
    // with the model's X values.
    val xAxisBottomValueFormatter = chartHorizontalDateValueFormatter(
        dateFormat = dateFormat,
        collection = xCollection
    )
    // spacing = xSpacing puts a label on every xSpacing-th X value; with 1, every point is
    // labelled. The extreme label padding leaves room for the first and last labels.
    val xAxisItemPlacer = remember {
        HorizontalAxis.ItemPlacer.default(
            spacing = xSpacing,
            addExtremeLabelPadding = true
        )
    }
    // The labels are turned 270 degrees so that date text reads vertically. The axis draws a
    // dashed line but no ticks or vertical guidelines.
    val bottomAxis = rememberBottomAxis(
        line = dashedAxisComponent(),
        tick = null,
        guideline = null,
        labelRotationDegrees = 270f,
        label = forexChartLabelComponent(
            label = dateFormat
        ),
        valueFormatter = xAxisBottomValueFormatter,
        itemPlacer = xAxisItemPlacer
    )

    // Only Y values are given, so Vico places the points at X = 0, 1, 2 and so on. This matches
    // the default xCollection.
    val chartModel = CartesianChartModel(
        ColumnCartesianLayerModel.build {
            series(y = yCollection)
        },
        LineCartesianLayerModel.build {
            series(y = yCollection)
        }
    )

    // With scrolling turned off and a FullWidth layout, every point has to fit into the chart's
    // width.
    CartesianChartHost(
        rememberCartesianChart(
            layers = *chartLayers,
            startAxis = startAxis,
            bottomAxis = bottomAxis,
            decorations = listOfNotNull(
                averageValue?.let {
                    // listOfNotNull drops the average line when averageValue is null, leaving no
                    // decorations. averageLabel may stay null even when a value is given.
                    rememberAverageLine(
                        value = it,
                        label = averageLabel
                    )
                }
            ),
            horizontalLayout = HorizontalLayout.FullWidth()
        ),
        model = chartModel,
        modifier = modifier,
        scrollState = rememberVicoScrollState(
            scrollEnabled = false
        ),
    )
}

@Composable
private fun columnChartColors(): List<Color> {
    // One colour for the single column series.
    return listOf(ForexTheme.colors.primary)
}

@Composable
private fun lineChartColors(): List<Color> {
    // One colour for the single line series.
    return listOf(ForexTheme.colors.primary)
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun Preview() {
    // Wraps the chart in ForexTheme, which supplies the colours, and draws two points at X 0 and
    // 1.
    ForexTheme {
        LeaderOverviewChart(
            yCollection = listOf(1.0, 2.0),
            dateFormat = "dd MMM"
        )
    }
}
