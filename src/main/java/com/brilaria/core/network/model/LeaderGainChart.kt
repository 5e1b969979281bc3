/*
 * Holds a chart's y-axis maximum, which Moshi reads from "y_max", and its points, which are empty
 * when omitted.
 */
package com.brilaria.core.network.model

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
public data class LeaderGainChart(
    @Json(name = "y_max") public val yMax: Float,
    public val points: List<ChartPoint> = emptyList(),
)
