/*
 * Fixes the chart's y range to whole numbers by rounding the maximum up and the minimum down.
 */
package com.brilaria.designsystem.component.chart.components

import androidx.compose.runtime.Composable
import com.patrykandpatrick.vico.core.cartesian.data.AxisValueOverrider
import kotlin.math.ceil
import kotlin.math.floor

@Composable
fun defaultAxisValueOverrider(
    min: Float?,
    max: Float?
): AxisValueOverrider {
    return AxisValueOverrider.fixed(
        maxY = max?.let { ceil(it.toDouble()) },
        minY = min?.let { floor(it.toDouble()) }
    )
}
