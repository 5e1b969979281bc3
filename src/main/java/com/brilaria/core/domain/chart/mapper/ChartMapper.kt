/*
 * Turns raw chart points, each a list with x at index 0 and y at index 1, into a ChartModel for
 * the given ChartParams. toModel splits the points into x and y series, then derives type-specific
 * y bounds, the mean and the y-axis item count. The stateless private helpers are reached only
 * through toModel.
 */
package com.brilaria.core.domain.chart.mapper

import com.brilaria.core.domain.chart.model.ChartModel
import com.brilaria.core.domain.chart.model.ChartParams
import com.brilaria.core.domain.chart.model.ChartType
import com.brilaria.core.domain.chart.model.DEFAULT_MAX_Y_COUNT
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.floor

object ChartMapper {

    private const val FOLLOWERS_Y_AXIS_DIV = 6
    private const val FOLLOWERS_Y_AXIS_ITEM_COUNT = 7
    private const val MIN_MAX_ADDITIONAL_PERCENT = 0.05f

    /**
     * Every inner list needs at least two elements, and an empty list of points makes max() in
     * getYMinYMax throw NoSuchElementException.
     */
    fun List<List<Double>>.toModel(parameters: ChartParams): ChartModel {

        val yCollection = mapYCollection(this, parameters.type)
        val xCollection = mapXCollection(this, parameters.type)
        val (yMin, yMax) = getYMinYMax(yCollection, parameters.type)
        // Equal bounds, such as those of a flat GAIN series, are passed on as null for both.
        return ChartModel(
            yMax = yMax.takeIf { yMax > yMin },
            yMin = yMin.takeIf { yMin < yMax },
            yCollection = yCollection,
            xCollection = xCollection,
            averageValue = yCollection.average().toFloat(),
            maxYItemCount = getMaxYItemCount(parameters.type),
            period = parameters.period,
            type = parameters.type
        )
    }


    private fun getMaxYItemCount(chartType: ChartType): Int {
        return when (chartType) {
            ChartType.FOLLOWERS -> FOLLOWERS_Y_AXIS_ITEM_COUNT

            ChartType.GAIN,
            ChartType.EQUITY,
            ChartType.RISK,
            ChartType.BALANCE -> DEFAULT_MAX_Y_COUNT
        }
    }

    private fun mapYCollection(
        it: List<List<Double>>,
        chartType: ChartType
    ): List<Double> {
        return when (chartType) {
            ChartType.FOLLOWERS,
            ChartType.GAIN,
            ChartType.EQUITY,
            ChartType.BALANCE -> it.map { inner -> inner[1] }

            // Risk values are raised by 1 before the bounds and the mean are taken.
            ChartType.RISK -> it.map { inner -> inner[1] + 1 }
        }
    }

    private fun mapXCollection(
        it: List<List<Double>>,
        chartType: ChartType
    ): List<Double> {
        return when (chartType) {
            ChartType.FOLLOWERS,
            ChartType.GAIN,
            ChartType.EQUITY,
            ChartType.BALANCE,
            ChartType.RISK -> it.map { inner -> inner[0] }
        }
    }

    private fun getYMinYMax(
        yCollection: List<Double>,
        chartType: ChartType
    ): Pair<Float, Float> {
        val yMax = yCollection.max().toFloat()
        var yMin = yCollection.min().toFloat()

        // Padding is 5% of the range, or 5% of |yMax| for a flat series, and 1 when both bounds
        // are 0; only the RISK branch uses it.
        var additionalValue = 1f

        if (!(yMax == 0f && yMin == 0f)) {
            additionalValue = ((if (yMax == yMin) yMax.absoluteValue else (yMax - yMin).absoluteValue) * MIN_MAX_ADDITIONAL_PERCENT)
        }

        return when (chartType) {
            ChartType.FOLLOWERS -> {
                // Widen the range so it splits evenly into the axis steps
                val shiftInMin = FOLLOWERS_Y_AXIS_DIV - (yMax - yMin).rem(
                    FOLLOWERS_Y_AXIS_DIV
                )
                val shiftInMinUp = ceil(shiftInMin / 2).toFloat()
                val shiftInMinDown = floor(shiftInMin / 2).toFloat()
                if (yMin - shiftInMinDown >= 0f) {
                    yMin -= shiftInMinDown
                    Pair(yMin, yMax + shiftInMinUp)
                } else {
                    Pair(yMin, yMax + shiftInMinDown + shiftInMinUp)
                }
            }

            ChartType.GAIN,
            ChartType.BALANCE,
            ChartType.EQUITY -> {
                Pair(yMin, yMax)
            }

            ChartType.RISK -> {
                Pair(0f, yMax + additionalValue)
            }
        }
    }
}
