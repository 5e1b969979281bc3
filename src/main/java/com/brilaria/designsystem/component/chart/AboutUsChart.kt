/*
 * Draws a scrollable line chart of a list of doubles, with each value plotted at its list index
 * and labelled on the bottom axis from a matching list of strings. The composable first builds the
 * chart: one smoothed line layer with a gradient area, dashed end-axis guidelines, a bottom axis
 * and a tap marker from rememberMarker. It then wraps the values in a fresh model and hands both
 * to CartesianChartHost. The host opens scrolled to the end, so the last values show first. minY
 * and maxY are optional bounds passed to the shared axis value overrider.
 */
package com.brilaria.designsystem.component.chart

import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottomAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberEndAxis
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.compose.common.shader.verticalGradient
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.common.shader.DynamicShader
import com.brilaria.designsystem.component.chart.components.CustomCartesianMarkerValueFormatter
import com.brilaria.designsystem.component.chart.components.chartEndVerticalDoubleValueFormatter
import com.brilaria.designsystem.component.chart.components.chartHorizontalValueFormatter
import com.brilaria.designsystem.component.chart.components.dashedAxisComponent
import com.brilaria.designsystem.component.chart.components.defaultAxisValueOverrider
import com.brilaria.designsystem.component.chart.components.forexChartLabelComponent
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.util.NumberFormats

@Composable
fun AboutUsChart(
    modifier: Modifier = Modifier,
    minY: Float? = null,
    maxY: Float? = null,
    yCollection: List<Double>,
    xCollection: List<String>
) {
    // An empty list is replaced by a single 0.0 so the series always has at least one point; for
    // example, an empty list draws one point at x = 0, y = 0.
    val yValuesFinal = if (yCollection.isEmpty()) listOf(0.0) else yCollection
    val successButtonColor = ForexTheme.colors.successButtonDefault
    val primaryColor = ForexTheme.colors.primary
    val primaryBackgroundColor = ForexTheme.colors.primaryBackground
    // Converted to pixels once and reused as the point's outer size and as the marker's minimum
    // width, so the two stay the same size.
    val pointOuterSize = with(LocalDensity.current) { 6.dp.toPx() }
    // Everything inside this call is rebuilt or remembered on each composition; only the blocks
    // wrapped in remember keep their first value.
    val chartView = rememberCartesianChart(
        rememberLineCartesianLayer(
            LineCartesianLayer.LineProvider.series(
                rememberLine(
                    fill = remember {
                        // Remembered with no keys, so the line keeps the primary color read on the
                        // first composition even if the theme colors change later.
                        LineCartesianLayer.LineFill.single(fill(color = primaryColor))
                    },
                    areaFill = remember {
                        // The area under the line fades from the success color at 30% alpha at the
                        // top to fully transparent at the bottom.
                        LineCartesianLayer.AreaFill.single(
                            fill(
                                DynamicShader.verticalGradient(
                                    arrayOf(
                                        successButtonColor
                                            .copy(alpha = .3f),
                                        successButtonColor
                                            .copy(alpha = .0f),
                                    ),
                                ),
                            ),
                        )
                    },
                    pointProvider = LineCartesianLayer.PointProvider.single(
                        LineCartesianLayer.Point(
                            CircleComponent(
                                primaryBackgroundColor,
                                primaryColor,
                                pointOuterSize,
                                with(LocalDensity.current) { 1.dp.toPx() }
                            ),
                            16f
                        )
                    ),

                    pointConnector = remember { LineCartesianLayer.PointConnector.cubic(0f) },
                )
            ),
            axisValueOverrider = defaultAxisValueOverrider(minY, maxY)
        ),
        endAxis = rememberEndAxis(
            line = null,
            guideline = dashedAxisComponent(),
            label = forexChartLabelComponent(),
            valueFormatter = chartEndVerticalDoubleValueFormatter(),
            tick = null,
        ),
        bottomAxis = rememberBottomAxis(
            label = forexChartLabelComponent(),
            line = dashedAxisComponent(),
            valueFormatter = chartHorizontalValueFormatter(xCollection),
            tick = null,
            guideline = null,
            itemPlacer = remember { HorizontalAxis.ItemPlacer.default(addExtremeLabelPadding = true) },
        ),
        marker = rememberMarker(
            labelPosition = DefaultCartesianMarker.LabelPosition.AroundPoint,
            valueFormatter = CustomCartesianMarkerValueFormatter(
                decimalFormat = NumberFormats.chartDecimalFormat,
                textColor = primaryColor.hashCode(),
            ),
            minWidth = pointOuterSize
        )
    )
    // The x values are the indices 0 to n-1, not values taken from xCollection; for y = [1.2, 1.5,
    // 1.1] the points are (0, 1.2), (1, 1.5) and (2, 1.1). The bottom axis formatter uses
    // xCollection to turn each index into its label.
    val modelProducerView = LineCartesianLayerModel.build {
        series(x = yValuesFinal.indices.toList(), y = yValuesFinal.map { it.toDouble() })

    }

    // The model is built again on every composition from the current list, so new data redraws the
    // chart. Scroll.Absolute.End makes the chart open at its right edge.
    CartesianChartHost(
        chart = chartView,
        model = CartesianChartModel(modelProducerView),
        modifier = modifier,
        scrollState = rememberVicoScrollState(initialScroll = Scroll.Absolute.End, scrollEnabled = true )
    )
}
