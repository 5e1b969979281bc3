/*
 * Pairs each chart period's short code with a resolution label, and looks a period up by that
 * label.
 */
package com.brilaria.core.domain.chart.model

import android.text.TextUtils

enum class ChartPeriod(var value: String, var label: String) {
    ONE_MIN("1M", "1"),
    FIVE_MIN("5M", "5"),
    TEN_MIN("10M", "10"),
    FIFTEEN_MIN("15M", "15"),
    THIRTY_MIN("30M", "30"),
    ONE_HOUR("1H", "60"),
    FOUR_HOURS("4H", "240"),
    ONE_DAY("day", "1D"),
    ONE_WEEK("week", "1W");

    companion object {
        fun ofValue(value: String): ChartPeriod {
            // Matching is against label, not value, so an unknown label such as "2" yields
            // FIFTEEN_MIN.
            var period: ChartPeriod = FIFTEEN_MIN
            for (entry in entries) {
                if (TextUtils.equals(value, entry.label)) {
                    period = entry
                    break
                }
            }
            return period
        }
    }
}
