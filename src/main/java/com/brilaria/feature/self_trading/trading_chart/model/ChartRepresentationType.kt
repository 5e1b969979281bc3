/*
 * Pairs each chart-domain ChartType with a chart-type option for the settings UI, giving it a
 * localized title and a drawable icon, and converts a ChartType back to its option. Both the title
 * and icon getters use exhaustive when expressions. Adding an entry therefore fails to compile
 * until each getter gains a branch. fromChartType finds the entry wrapping the given type by a
 * linear scan over entries.
 */
package com.brilaria.feature.self_trading.trading_chart.model

import androidx.annotation.DrawableRes
import com.brilaria.core.domain.chart.model.ChartConstants
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

enum class ChartRepresentationType(val type: ChartConstants.ChartType) {
    BAR(ChartConstants.ChartType.BAR),
    CANDLE(ChartConstants.ChartType.CANDLE),
    LINE(ChartConstants.ChartType.LINE),
    AREA(ChartConstants.ChartType.AREA),
    HEIKIN_ASHI(ChartConstants.ChartType.HEIKIN_ASHI),
    HOLLOW_CANDLE(ChartConstants.ChartType.HOLLOW_CANDLE),
    BASELINE(ChartConstants.ChartType.BASELINE),
    HIGH_LOW(ChartConstants.ChartType.HIGH_LOW),
    COLUMNS(ChartConstants.ChartType.COLUMNS),
    ;

    val title: UiText
        get() = when (this) {
            BAR -> UiText.StringResource(R.string.chart_settings_type_bars)
            CANDLE -> UiText.StringResource(R.string.chart_settings_type_candlestick)
            LINE -> UiText.StringResource(R.string.chart_settings_type_line)
            AREA -> UiText.StringResource(R.string.chart_settings_type_area)
            HEIKIN_ASHI -> UiText.StringResource(R.string.chart_settings_type_heiken_ashi)
            HOLLOW_CANDLE -> UiText.StringResource(R.string.chart_settings_type_hollow_candles)
            BASELINE -> UiText.StringResource(R.string.chart_settings_type_baseline)
            HIGH_LOW -> UiText.StringResource(R.string.chart_settings_type_high_low)
            COLUMNS -> UiText.StringResource(R.string.chart_settings_type_columns)
        }

    val icon: Int
        @DrawableRes
        get() = when (this) {
            BAR -> R.drawable.ic_chart_bars
            CANDLE -> R.drawable.ic_chart_candle
            LINE -> R.drawable.ic_chart_line
            AREA -> R.drawable.ic_chart_area
            HEIKIN_ASHI -> R.drawable.ic_chart_heikin_ashi
            HOLLOW_CANDLE -> R.drawable.ic_chart_hollow_candle
            BASELINE -> R.drawable.ic_chart_baseline
            HIGH_LOW -> R.drawable.ic_chart_high_low
            COLUMNS -> R.drawable.ic_chart_columns
        }

    companion object {
        fun fromChartType(chartType: ChartConstants.ChartType): ChartRepresentationType {
            // A ChartType that no entry wraps makes firstOrNull return null, so BAR is returned
            // instead of throwing.
            return entries.firstOrNull { it.type == chartType } ?: BAR
        }
    }
}
