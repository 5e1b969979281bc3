/*
 * Renders one list of values twice in a Vico cartesian chart: as a column layer and as a line
 * layer over the same points. The y range can be bounded through minY and maxY. Bottom-axis labels
 * are produced by a date formatter that is given xCollection and dateFormat. A dashed average-line
 * decoration is added only when averageValue is set. Colours come from ForexTheme, so the chart
 * must be composed inside that theme. Scrolling is disabled and the layout is full width, so every
 * point fits the available width.
 */
package com.brilaria.designsystem.component.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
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
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.brilaria.designsystem.component.chart.components.*
import com.brilaria.designsystem.component.chart.style.gainColumnProvider
import com.brilaria.designsystem.component.chart.style.gainLineProvider
import com.brilaria.designsystem.theme.ForexTheme

/**
 * When xCollection is omitted it holds the indices of yCollection; three values give 0.0, 1.0 and
 * 2.0. The spacing value sets the label step on the bottom axis.
 */
@Composable
fun GainChart(
    modifier: Modifier = Modifier,
    maxY: Float? = null,
    minY: Float? = null,
    yCollection: List<Double>,
    xCollection: List<Double> = List(yCollection.size) { it.toDouble() },
    averageValue: Float? = null,
    averageLabel: String? = null,
    spacing: Int = 1,
    dateFormat: String,
) {
    val columnColors = columnChartColors()
    val columnProvider = gainColumnProvider(
        columnLayerColors = columnColors,
        cornerRadius = columnCornerRadius,
    )

    val lineColors = lineChartColors()
    val lineProvider = gainLineProvider(lineLayerColors = lineColors)

    // The layers are listed column first, then line, and the model built below supplies its layer
    // models in that same order.
    val chart = rememberCartesianChart(
        rememberColumnCartesianLayer(
            columnProvider = ColumnCartesianLayer.ColumnProvider.series(columnProvider),
        ),
        rememberLineCartesianLayer(
            lineProvider = LineCartesianLayer.LineProvider.series(lines = lineProvider),
            axisValueOverrider = defaultAxisValueOverrider(minY, maxY),
        ),
        startAxis = rememberStartAxis(
            line = null,
            guideline = dashedAxisComponent(),
            label = forexChartLabelComponent(),
            valueFormatter = chartVerticalPercentageFormatter(),
            tick = null,
        ),
        bottomAxis = rememberBottomAxis(
            label = forexChartLabelComponent(
                label = dateFormat,
            ),
            line = dashedAxisComponent(),
            labelRotationDegrees = 270f,
            valueFormatter = chartHorizontalDateValueFormatter(
                dateFormat = dateFormat,
                collection = xCollection,
            ),
            tick = null,
            guideline = null,
            itemPlacer = remember {
                HorizontalAxis.ItemPlacer.default(
                    spacing = spacing,
                    addExtremeLabelPadding = true,
                )
            },
        ),
        horizontalLayout = HorizontalLayout.FullWidth(),
        decorations = if (averageValue != null) {
            listOf(
                rememberAverageLine(
                    value = averageValue,
                    label = averageLabel,
                ),
            )
        } else listOf(),
    )

    CartesianChartHost(
        chart = chart,
        model = CartesianChartModel(
            ColumnCartesianLayerModel.build {
                series(yCollection)
            },
            LineCartesianLayerModel.build {
                series(yCollection)
            },
        ),
        modifier = modifier,
        scrollState = rememberVicoScrollState(false),
    )
}

/**
 * Corner radius applied to every column through gainColumnProvider.
 */
private val columnCornerRadius = 2.dp

@Composable
private fun columnChartColors(): List<androidx.compose.ui.graphics.Color> {
    return listOf(
        ForexTheme.colors.primary,
    )
}

@Composable
private fun lineChartColors(): List<androidx.compose.ui.graphics.Color> {
    // The model above supplies one line series, built from the same values as the columns.
    return listOf(
        ForexTheme.colors.primary,
        androidx.compose.ui.graphics.Color(0xFFD8080F),
    )
}

@PreviewFontScale
@Composable
private fun Preview() {
    ForexTheme {
    }
}
