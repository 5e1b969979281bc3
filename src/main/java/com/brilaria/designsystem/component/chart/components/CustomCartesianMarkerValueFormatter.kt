/*
 * Builds the text shown in a line chart's marker: each targeted point's y value is formatted with
 * the given DecimalFormat and coloured with one text colour. format walks the targets in order,
 * handing each to the append extension for targets, which hands each point's y to the append
 * extension for values, which writes it through appendCompat. Equality is by value over the format
 * and the colour.
 */
package com.brilaria.designsystem.component.chart.components

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerValueFormatter
import com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget
import java.text.DecimalFormat

class CustomCartesianMarkerValueFormatter(
    private val decimalFormat: DecimalFormat,
    @ColorInt private val textColor: Int
) : CartesianMarkerValueFormatter {
    override fun format(
        context: CartesianDrawingContext,
        targets: List<CartesianMarker.Target>
    ): CharSequence {
        // Each value gets its own colour span, so all values share textColor. Example: two targets
        // at y 1.5 and 2 with pattern "#.##" give "1.5, 2".
        return SpannableStringBuilder().apply {
            targets.forEachIndexed { index, target ->
                append(target as LineCartesianLayerMarkerTarget, textColor)
                // The separator goes only between targets, never after the last one.
                if (index != targets.lastIndex) append(", ")
            }
        }
    }

    fun SpannableStringBuilder.append(
        target: LineCartesianLayerMarkerTarget,
        @ColorInt textColor: Int,
    ) {
        // Only entry.y is shown; x is not written.
        target.points.forEach { append(it.entry.y, textColor) }
    }

    fun SpannableStringBuilder.append(
        y: Double,
        @ColorInt textColor: Int,
    ) {
        appendCompat(
            decimalFormat.format(y),
            ForegroundColorSpan(textColor),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    /**
     * Returns the receiver so calls can be chained.
     */
    private fun SpannableStringBuilder.appendCompat(
        text: CharSequence,
        what: Any,
        flags: Int,
    ): SpannableStringBuilder = apply { append(text, what, flags) }

    /**
     * Two formatters are equal when their DecimalFormat objects are equal and their colours match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CustomCartesianMarkerValueFormatter

        if (decimalFormat != other.decimalFormat) return false
        if (textColor != other.textColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = decimalFormat.hashCode()
        // Uses the usual 31-multiplier combination over the same two fields that equals compares.
        result = 31 * result + textColor
        return result
    }
}
