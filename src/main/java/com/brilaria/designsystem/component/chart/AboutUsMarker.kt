/*
 * Builds the tap marker used by the line chart. It puts a text label on a cornered background with
 * a light shadow, draws a dashed guideline, and creates a pill-shaped indicator in the color of
 * the touched point. The result is an anonymous subclass of AboutUsCartesianMarker that overrides
 * updateInsets. This keeps enough room at the top or bottom of the chart for the label and its
 * shadow, so they are not clipped.
 */
package com.brilaria.designsystem.component.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisGuidelineComponent
import com.patrykandpatrick.vico.compose.common.of
import com.patrykandpatrick.vico.compose.common.component.fixed
import com.patrykandpatrick.vico.compose.common.component.rememberShadow
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.compose.common.shape.markerCornered
import com.patrykandpatrick.vico.compose.common.shape.dashed
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.HorizontalDimensions
import com.patrykandpatrick.vico.core.cartesian.Insets
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerValueFormatter
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.common.Dimensions
import com.patrykandpatrick.vico.core.common.LayeredComponent
import com.patrykandpatrick.vico.core.common.component.ShapeComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent
import com.patrykandpatrick.vico.core.common.shape.Corner
import com.patrykandpatrick.vico.core.common.shape.RoundedCornerTreatment
import com.patrykandpatrick.vico.core.common.shape.Shape
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun rememberMarker(
    labelPosition: DefaultCartesianMarker.LabelPosition = DefaultCartesianMarker.LabelPosition.Top,
    valueFormatter: CartesianMarkerValueFormatter,
    minWidth: Float
): CartesianMarker {
    // The corners are relative, sized at 20 percent of the shape's size instead of a fixed dp
    // radius.
    val labelBackgroundShape = Shape.markerCornered(
        Corner.Relative(20, RoundedCornerTreatment),
    )
    val labelBackground = rememberShapeComponent(
        color = ForexTheme.colors.primaryOnDark,
        shape = labelBackgroundShape,
        shadow = rememberShadow(1.dp))

    // The label is at least 40dp wide, so short values still get a background of steady size. Its
    // padding is 8dp left and right and 4dp top and bottom.
    val label = rememberTextComponent(
        color = ForexTheme.colors.primaryOnLight,
        background = labelBackground,
        padding = Dimensions.of(horizontal = 8.dp, vertical = 4.dp),
        minWidth = TextComponent.MinWidth.fixed(40.dp),
    )
    val indicator = rememberShapeComponent(shape = Shape.Pill, color = ForexTheme.colors.primaryOnLight)
    // The guideline is a pill-shaped dash pattern, with 7dp dashes and 6dp gaps.
    val guideline = rememberAxisGuidelineComponent(
        color = ForexTheme.colors.primaryOnLight,
        shape = Shape.dashed(Shape.Pill, 7.dp, 6.dp),
    )
    // Only label, indicator, guideline and labelPosition are keys. After the first composition, a
    // new valueFormatter or minWidth does not rebuild the marker.
    return remember(label, indicator, guideline, labelPosition) {
        // setIndicator is called with the touched point's color. It returns a filled pill in that
        // color behind an empty front component, with 10dp padding, so the colored pill extends
        // 10dp beyond the front on each side.
        object : AboutUsCartesianMarker(
            label = label,
            setIndicator = { color: Int ->
                LayeredComponent(
                    rear = ShapeComponent(color = color, shape = Shape.Pill),
                    front = ShapeComponent(),
                    padding = Dimensions.of(10.dp),
                )
            },
            valueFormatter = valueFormatter,
            labelPosition = labelPosition,
            guideline = guideline,
            minWidth = minWidth
        ) {
            // These shadow values are in dp. They are converted to pixels with dpToPx when the
            // insets are computed.
            private val labelBackgroundShadowRadius: Float = 1f
            private val labelBackgroundShadowDy: Float = 2f

            // Reserves room for the label and its shadow on the side where the label is drawn.
            override fun updateInsets(
                context: CartesianMeasuringContext,
                horizontalDimensions: HorizontalDimensions,
                model: CartesianChartModel,
                insets: Insets,
            ) {
                // With radius 1 and dy 2, the margin is 1.4dp. That gives a top inset of 1.4 - 2 =
                // -0.6dp and a bottom inset of 1.4 + 2 = 3.4dp, because the shadow is pushed
                // downward.
                val clippingFreeShadowRadius = labelBackgroundShadowRadius * 1.4F
                var topInset =
                    context.dpToPx(clippingFreeShadowRadius - labelBackgroundShadowDy)
                var bottomInset = context.dpToPx(clippingFreeShadowRadius + labelBackgroundShadowDy)

                // For Top and AbovePoint, the label height plus the tick size is added to the top
                // inset. For Bottom it goes to the bottom inset. AroundPoint, used by the chart,
                // keeps only the shadow margins.
                when (labelPosition) {
                    LabelPosition.Top, LabelPosition.AbovePoint ->
                        topInset += label.getHeight(context) + context.dpToPx(tickSizeDp)

                    LabelPosition.Bottom -> bottomInset += label.getHeight(context) + context.dpToPx(tickSizeDp)

                    LabelPosition.AroundPoint -> Unit
                }

                // ensureValuesAtLeast only raises insets, so the negative top value from the
                // shadow never shrinks room that other chart parts have already reserved.
                insets.ensureValuesAtLeast(
                    top = topInset,
                    bottom = bottomInset,
                )
            }
        }
    }
}
