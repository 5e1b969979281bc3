/*
 * Declares the app preference store. Plain flags are mutable properties, per-instrument chart and
 * default-amount values are get/save pairs keyed by instrument name, and preferred accounts are
 * keyed by username. Some settings are also offered as Flows, so observers can react to changes
 * instead of polling.
 */
package com.brilaria.core.domain.storage.settings.repository

import com.brilaria.core.domain.calendar.model.EventFilters
import kotlinx.coroutines.flow.Flow

interface Settings {
    var showOrdersLabels: Boolean
    var showSlAndTpOnChart: Boolean
    var useLotAmount: Boolean
    var slTpValidation: Boolean
    var slTpInPrice: Boolean
    var useLocalTime: Boolean
    val useLocalTimeZoneFlow: Flow<Boolean>
    /**
     * Emits Unit rather than the new value, so a collector that needs the setting must read
     * useLocalTime itself.
     */
    fun observeUseLocalTimeChanged() : Flow<Unit>

    var eventFilters: EventFilters?
    var selectedCacheOptionFlow: Int
    val chartCacheOptionFlow: Flow<Int>
    fun saveCacheOption(cacheOption: Int)
    fun selectedCacheOption(): Int


    val lastCacheTime: Long
    fun saveLastCacheTime(time: Long)

    //chart
    fun getChartData(instrumentName: String): String?
    fun saveChartData(instrumentName: String, data: String)
    fun getChartPeriod(instrumentName: String): String?
    fun saveChartPeriod(instrumentName: String, period: String)
    /**
     * Unlike getChartPeriod, this returns a non-null Int, so an implementation must supply a value
     * even for an instrument with nothing saved.
     */
    fun getChartType(instrumentName: String): Int
    fun saveChartType(instrumentName: String, type: Int)
    fun clearChartData()
    fun containChartData(instrumentName: String): Boolean

    //default amounts
    fun getDefaultAmount(instrument: String): String?
    fun setDefaultAmount(instrument: String, amount: String)
    /**
     * Kept apart from getDefaultAmount, matching the current and legacy default-amount keys in
     * SettingsKeys.
     */
    fun getDefaultAmountWithLegacy(instrument: String): String?
    fun setDefaultAmountWithLegacy(instrument: String, amount: String)

    //optimized mode
    var optimizedModeSelected: Boolean

    /**
     * Returns a non-null String, even for a username with no saved account.
     */
    fun getPreferredAccount(username: String): String
    fun setPreferredAccount(username: String, accountId: String)

    var oneClickTrading: Boolean

    var disableInappMessages: Boolean
    val disableInappMessagesFlow: Flow<Boolean>
    var hideTradingScreenPromotions: Boolean
}
