/*
 * Maps each chart period one-to-one onto the history service's period. The `when` has no else
 * branch, so any new [ChartPeriod] constant must get its own branch here before the code compiles.
 */
package com.brilaria.core.domain.utils.extension

import com.brilaria.core.domain.chart.model.ChartPeriod
import com.brilaria.core.domain.historical.model.HistoricalDataPeriod

/**
 * Extension function that converts the UI type [ChartPeriod] to the
 * history service representation alternative [HistoricalDataPeriod]
 */
fun ChartPeriod.toRest(): HistoricalDataPeriod =
    when (this) {
        ChartPeriod.ONE_MIN -> HistoricalDataPeriod.ONE_MIN

        ChartPeriod.FIVE_MIN -> HistoricalDataPeriod.FIVE_MIN

        ChartPeriod.TEN_MIN -> HistoricalDataPeriod.TEN_MIN

        ChartPeriod.FIFTEEN_MIN -> HistoricalDataPeriod.FIFTEEN_MIN

        ChartPeriod.THIRTY_MIN -> HistoricalDataPeriod.THIRTY_MIN

        ChartPeriod.ONE_HOUR -> HistoricalDataPeriod.ONE_HOUR

        // The plural UI name maps to the singular service constant; the two spellings differ only
        // here.
        ChartPeriod.FOUR_HOURS -> HistoricalDataPeriod.FOUR_HOUR

        ChartPeriod.ONE_DAY -> HistoricalDataPeriod.ONE_DAY

        ChartPeriod.ONE_WEEK -> HistoricalDataPeriod.ONE_WEEK
    }
