/*
 * Holds chart data as a nested list of doubles under a single series field.
 */
package com.brilaria.core.network.model.chart

data class ChartResponseEntity (
    val series: List<List<Double>>
)
