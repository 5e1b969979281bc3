/*
 * Holds mapped chart series and axis settings; null bounds mean unset or flat, and the defaults
 * describe an empty followers chart.
 */
package com.brilaria.core.domain.chart.model

data class ChartModel(
    val yMax: Float? = null,
    val yMin: Float? = null,
    val yCollection: List<Double> = listOf(),
    val xCollection: List<Double> = listOf(),
    val averageValue: Float? = null,
    val maxYItemCount: Int = DEFAULT_MAX_Y_COUNT,
    val period: Period = Period.YEAR,
    val type: ChartType = ChartType.FOLLOWERS
)
