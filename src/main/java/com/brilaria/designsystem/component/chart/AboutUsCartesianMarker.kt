package com.brilaria.designsystem.component.chart

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.HorizontalInsets
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerValueFormatter
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.common.component.Component
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent

/**
 * The about-us chart marker: a DefaultCartesianMarker that also keeps minWidth pixels free at
 * both horizontal edges, so the marker of the first and last point is not cut off.
 */
open class AboutUsCartesianMarker(
    label: TextComponent,
    setIndicator: ((Int) -> Component)?,
    valueFormatter: CartesianMarkerValueFormatter,
    labelPosition: LabelPosition = LabelPosition.Top,
    guideline: LineComponent?,
    private val minWidth: Float,
) : DefaultCartesianMarker(label, valueFormatter, labelPosition, setIndicator, 16f, guideline) {

    override fun updateHorizontalInsets(
        context: CartesianMeasuringContext,
        availableHeight: Float,
        model: CartesianChartModel,
        insets: HorizontalInsets,
    ) {
        super.updateHorizontalInsets(context, availableHeight, model, insets)
        insets.ensureValuesAtLeast(minWidth / 2, minWidth / 2)
    }
}
