/*
 * Groups the resolution codes and chart drawing styles, each matched by its own string or integer
 * code, with lookups that return null for unknown codes.
 */
package com.brilaria.core.domain.chart.model

import kotlin.enums.EnumEntries

object ChartConstants {

    val chartTypes: EnumEntries<ChartType>
        get() = ChartType.entries

    val resolutions: EnumEntries<Resolution>
        get() = Resolution.entries

    /**
     * Intraday values are minute counts, so HOURS_4 is "240".
     */
    enum class Resolution(val value: String) {
        MINUTES_1("1"),
        MINUTES_5("5"),
        MINUTES_10("10"),
        MINUTES_15("15"),
        MINUTES_30("30"),
        HOURS_1("60"),
        HOURS_4("240"),
        DAYS_1("1D"),
        WEEKS_1("1W");

        companion object {
            fun getByValue(value: String): Resolution? {
                return Resolution.entries.firstOrNull { it.value == value }
            }
        }
    }

    /**
     * This type is separate from the top-level ChartType, and its codes skip numbers, so
     * getByValue matches on type rather than on the ordinal.
     */
    enum class ChartType(val type: Int) {
        BAR(0),
        CANDLE(1),
        LINE(2),
        AREA(3),
        HEIKIN_ASHI(8),
        HOLLOW_CANDLE(9),
        BASELINE(10),
        HIGH_LOW(12),
        COLUMNS(13);

        companion object {
            fun getByValue(type: Int): ChartType? {
                return ChartType.entries.firstOrNull { it.type == type }
            }
        }
    }
}
