/*
 * Names the account, chart type and period of the chart to load.
 */
package com.brilaria.core.domain.chart.model

data class ChartParams(
    val accountId: Int,
    val type: ChartType,
    val period: Period
)
