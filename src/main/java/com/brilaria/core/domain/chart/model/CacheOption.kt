/*
 * Maps a stored integer cache setting to one of three options, and each option to its settings
 * string resource.
 */
package com.brilaria.core.domain.chart.model

import com.brilaria.designsystem.R

enum class CacheOption(val value: Int) {
    NONE(0), WIFI(1), WIFI_INTERNET(2);

    fun toStringResource(): Int {
        return when (this) {
            NONE -> R.string.settings_chart_cache_never
            WIFI -> R.string.settings_chart_cache_wifi
            WIFI_INTERNET -> R.string.settings_chart_cache_always
        }
    }

    companion object {
        fun getByValue(value: Int): CacheOption {
            // Unknown stored values fall back to WIFI.
            return entries.find { it.value == value } ?: WIFI
        }
    }
}
