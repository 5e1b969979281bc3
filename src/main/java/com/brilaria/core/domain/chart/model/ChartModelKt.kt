/*
 * Holds shared chart defaults, and derives from a ChartModel's period and type the date label
 * pattern and the spacing between bottom-axis labels.
 */
@file:JvmName("ChartModelKt")

package com.brilaria.core.domain.chart.model

const val DEFAULT_MAX_Y_COUNT = 100

const val MONTH_FORMAT = "MMM"

const val DAY_MONTH_FORMAT = "d MMM"

val ChartModel.suggestedLabelFormat: String get() {
    // RISK charts always use month labels, whatever the period.
    if (type == ChartType.RISK) return MONTH_FORMAT
    return when (period) {
        Period.YEAR -> MONTH_FORMAT
        Period.HALF_YEAR -> MONTH_FORMAT
        Period.QUARTER -> DAY_MONTH_FORMAT
        Period.ONE_MONTH -> DAY_MONTH_FORMAT
        Period.WEEK -> DAY_MONTH_FORMAT
    }
}

val ChartModel.suggestedBottomStepSpacing: Int get() {

    return when (period) {
        Period.YEAR -> 31
        Period.HALF_YEAR -> 31
        Period.QUARTER -> 15
        Period.ONE_MONTH -> 3
        Period.WEEK -> 1
    }
}
