/*
 * Maps a device TimeZone to a chart-supported timezone name by matching hour offsets. Names and
 * offsets come from two parallel string-array resources, paired by index and loaded once.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import android.content.Context
import com.brilaria.feature.self_trading.trading_chart.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashMap
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.floor

/**
 * Timezones related functionality for the trading chart
 */
class TradingChartTimezonesManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Built lazily, so the resources are read only on the first lookup.
     */
    private val chartSupportedTimezones by lazy { retrieveChartSupportedTimezones() }

    companion object {
        private const val DEFAULT_TIME_ZONE = "CET"
    }

    fun findTimezoneByOffset(timeZone: TimeZone): String {
        var value = convertSecondsToHours(timeZone.rawOffset.div(1000))
        // Adds one hour whenever the zone uses daylight time at all, whatever the current date.
        if (timeZone.useDaylightTime()) {
            value += 1f
        }

        // Among entries with equal offsets, HashMap iteration order decides which wins. With no
        // match, the lookup retries with CET's offset.
        return chartSupportedTimezones.entries.find {
            it.value == value
        }?.key ?: findTimezoneByOffset(TimeZone.getTimeZone(DEFAULT_TIME_ZONE))
    }

    private fun retrieveChartSupportedTimezones(): HashMap<String, Float> {
        return HashMap<String, Float>().apply {
            context.resources.getStringArray(R.array.supported_chart_timezones_names_olsondb_format).toList()
                .zip(context.resources.getStringArray(R.array.supported_chart_timezones_offsets).toList())
                .forEach {
                    put(it.first, it.second.toFloat())
                }
        }
    }

    private fun convertSecondsToHours(seconds: Int): Float {
        // A rawOffset of 19800000 ms gives 19800 s, which is 5.5 hours.
        val hours = seconds / 3600.0 // 3600 is number of seconds in an hour

        // Round to two decimal places
        return (floor(hours * 100) / 100).toFloat()
    }
}
