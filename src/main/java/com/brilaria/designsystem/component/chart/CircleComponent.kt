/*
 * Draws a filled circle with a ring border, centred in whatever bounds the chart library passes to
 * draw, for use as a Vico component. Both paints are built once from the constructor values. The
 * circle's size comes from radius, not from the bounds.
 */
package com.brilaria.designsystem.component.chart

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.patrykandpatrick.vico.core.common.DrawingContext
import com.patrykandpatrick.vico.core.common.component.Component

class CircleComponent(
    private val fillColor: Color,
    private val borderColor: Color,
    private val radius: Float,
    private val borderWidthDp: Float,
) : Component {

    private val fillPaint = Paint().apply {
        color = fillColor.toArgb()
        isAntiAlias = true
    }

    private val borderPaint = Paint().apply {
        color = borderColor.toArgb()
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = borderWidthDp
    }

    override fun draw(
        context: DrawingContext,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        val canvas: Canvas = context.canvas
        val cx = (left + right) / 2f
        val cy = (top + bottom) / 2f

        // A stroke is centred on its path, so adding half the width puts the ring's inner edge
        // exactly at radius; with radius 4 and width 2 the path sits at 5 and the ring covers 4 to
        // 6. The fill is drawn second, up to that inner edge.
        canvas.drawCircle(cx, cy, radius + borderWidthDp / 2f, borderPaint)

        canvas.drawCircle(cx, cy, radius, fillPaint)
    }
}
