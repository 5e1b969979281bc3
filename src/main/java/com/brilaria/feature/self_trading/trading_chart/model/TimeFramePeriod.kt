/*
 * Maps chart Resolution values to the timeframe choices shown to the user, from one minute up to
 * one day, each with a localized short label. The title getter is an exhaustive when expression,
 * so a new entry needs a label branch before the code compiles. fromResolution converts a stored
 * Resolution back to its choice.
 */
package com.brilaria.feature.self_trading.trading_chart.model

import com.brilaria.core.domain.chart.model.ChartConstants
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

enum class TimeFramePeriod(val resolution: ChartConstants.Resolution) {
    ONE_MIN(ChartConstants.Resolution.MINUTES_1),
    FIVE_MIN(ChartConstants.Resolution.MINUTES_5),
    FIFTEEN_MIN(ChartConstants.Resolution.MINUTES_15),
    THIRTY_MIN(ChartConstants.Resolution.MINUTES_30),
    ONE_HOUR(ChartConstants.Resolution.HOURS_1),
    FOUR_HOURS(ChartConstants.Resolution.HOURS_4),
    ONE_DAY(ChartConstants.Resolution.DAYS_1),
    ;

    val title: UiText
        get() = when (this) {
            ONE_MIN -> UiText.StringResource(R.string.chart_timeframe_1m)
            FIVE_MIN -> UiText.StringResource(R.string.chart_timeframe_5m)
            FIFTEEN_MIN -> UiText.StringResource(R.string.chart_timeframe_15m)
            THIRTY_MIN -> UiText.StringResource(R.string.chart_timeframe_30m)
            ONE_HOUR -> UiText.StringResource(R.string.chart_timeframe_1h)
            FOUR_HOURS -> UiText.StringResource(R.string.chart_timeframe_4h)
            ONE_DAY -> UiText.StringResource(R.string.chart_timeframe_1d)
        }

    companion object {
        fun fromResolution(resolution: ChartConstants.Resolution): TimeFramePeriod {
            // A Resolution that no entry wraps makes firstOrNull return null, so ONE_HOUR is
            // returned. This fallback differs from the BAR fallback used for chart types.
            return entries.firstOrNull { it.resolution == resolution } ?: ONE_HOUR
        }
    }
}
