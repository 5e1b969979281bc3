/*
 * Time spans a chart can cover, from a year down to a week.
 */
package com.brilaria.core.domain.chart.model

enum class Period {
    YEAR, HALF_YEAR, QUARTER, ONE_MONTH, WEEK
}
