/*
 * Carries a chart's y-axis maximum and its points; if the points are absent, they default to an
 * empty list.
 */
package com.brilaria.core.network.model.copyrules

import com.squareup.moshi.Json
import com.brilaria.core.network.model.ChartPoint
import kotlinx.serialization.Serializable

@Serializable
data class CopyRuleGainChart(
    @Json(name = "y_max") val yMax: Float,
    val points: List<ChartPoint> = emptyList()
)
