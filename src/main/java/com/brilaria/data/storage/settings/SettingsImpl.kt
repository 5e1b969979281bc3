/*
 * Implements the Settings contract over two preference files. Typed toggles, amounts and cache
 * options go to "rxsettings" through RxPreferencesStorage, which can also be observed. Calendar
 * filters, chart state and cache time go to "settings" through KeyValueStorage. Most properties
 * rebuild a Preference with the same key and default on each get and set, so a key's default must
 * match in every accessor and in any Flow built over it. Default trade amounts are strings per
 * instrument, and the legacy-aware accessors first move a value from an older per-instrument key.
 */
package com.brilaria.data.storage.settings

import android.content.Context

import com.brilaria.common.storage.KeyValueStorage
import com.brilaria.common.storage.PreferencesStorage
import com.brilaria.core.domain.calendar.model.EventFilters
import com.brilaria.core.domain.chart.model.ChartConstants
import com.brilaria.core.domain.chart.model.ChartPeriod
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.data.storage.RxPreferencesStorage
import com.brilaria.data.storage.toFlowable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

class SettingsImpl(context: Context) : Settings {
    /**
     * Every Flow exposed below comes from this file.
     */
    private val mRxStorage: RxPreferencesStorage = RxPreferencesStorage(context, "rxsettings")
    /**
     * Holds calendar filters, chart data and cache time. None of these keys is exposed as a Flow.
     */
    private val mStorage: KeyValueStorage = PreferencesStorage(context, "settings")

    override fun setPreferredAccount(username: String, value: String) {
        // The key embeds the username, so each user has its own entry, e.g. "u1" gives
        // "preferred_account_u1".
        mRxStorage.getString("preferred_account_$username").set(value)
    }

    override fun getPreferredAccount(username: String): String {
        // No default is passed, so an unset key yields the library's default for this overload.
        return mRxStorage.getString("preferred_account_$username").get()
    }

    override var slTpInPrice: Boolean
    set(value) {
        // Defaults to true when never set. The getter must use the same key and default.
        mRxStorage.getBoolean(KEY_SET_SL_TP_PRICE, true).set(value)
    }

    get() {
        return mRxStorage.getBoolean(KEY_SET_SL_TP_PRICE, true).get()
    }

    override var useLotAmount: Boolean
    set(value) {
        mRxStorage.getBoolean(KEY_USE_LOT_AMOUNT, false).set(value)
    }

    get() {
        return mRxStorage.getBoolean(KEY_USE_LOT_AMOUNT, false).get()
    }

    override var slTpValidation: Boolean
    set(value) {
        mRxStorage.getBoolean(KEY_SL_TP_VALIDATION, true).set(value)
    }

    get() {
        return mRxStorage.getBoolean(KEY_SL_TP_VALIDATION, true).get()
    }

    override var oneClickTrading: Boolean
    set(value) {
        mRxStorage.getBoolean(KEY_ONE_CLICK_TRADING, false).set(value)
    }

    get() {
        return mRxStorage.getBoolean(KEY_ONE_CLICK_TRADING, false).get()
    }

    override fun setDefaultAmount(instrument: String, value: String) {
        // Writes only the "_str_" key and leaves any legacy value in place. The plain getter also
        // ignores legacy values and reads "0" until something is saved.
        mRxStorage.getString(getDefaultAmountInstrumentKey(instrument), "0").set(value)
    }

    override fun getDefaultAmount(instrument: String): String {
        return mRxStorage.getString(getDefaultAmountInstrumentKey(instrument), "0").get()
    }

    override fun setDefaultAmountWithLegacy(instrument: String, value: String) {
        // Migration must run before the write. Otherwise a later legacy-aware read would copy the
        // old value over the one written here.
        moveLegacyDefaultAmount(instrument)
        mRxStorage.getString(getDefaultAmountInstrumentKey(instrument), "0").set(value)
    }

    override fun getDefaultAmountWithLegacy(instrument: String): String {
        // A value saved under the old key is returned on first access, and after that the old key
        // is gone.
        moveLegacyDefaultAmount(instrument)
        return mRxStorage.getString(getDefaultAmountInstrumentKey(instrument), "0").get()
    }

    /**
     * Moves an amount from "def_amount_<instrument>" to "def_amount_str_<instrument>". A Float is
     * converted with toString, e.g. 1.5f becomes "1.5". Other types fall through to the second
     * pass and are copied as a String. Exceptions are swallowed so the caller always proceeds, and
     * the old key is deleted at the end in every case.
     */
    private fun moveLegacyDefaultAmount(instrument: String) {
        val key = getDefaultAmountInstrumentKey(instrument)
        val oldKey = getDefaultAmountInstrumentLegacyKey(instrument)
        // удаляем старые значения которые Float
        if (mRxStorage.getFloat(oldKey).isSet) {
            try {
                val amount: Float = mRxStorage.getFloat(oldKey, -1f).get()
                // -1f is the fallback read value, so only amounts above -1 are copied, e.g. 0f
                // becomes "0.0". A stored Float of -1 or less is not copied and is removed by the
                // final delete.
                if (amount > -1) {
                    mRxStorage.getFloat(oldKey).delete()
                    mRxStorage.getString(key).set(amount.toString())
                }
            } catch (e: Exception) {
            }
        }
        // проверяем на String значения и мигрируем как есть
        if (mRxStorage.getFloat(oldKey).isSet) {
            try {
                val amount: String = mRxStorage.getString(oldKey).get()
                mRxStorage.getString(oldKey).delete()
                mRxStorage.getString(key).set(amount)
            } catch (e: Exception) {
            }
        }
        // на всякий случай еще раз удаляем старое значение
        mRxStorage.getString(oldKey).delete()
    }

    private fun getDefaultAmountInstrumentKey(instrument: String): String {
        // e.g. "EURUSD" gives "def_amount_str_EURUSD". The "_str_" infix keeps it apart from the
        // legacy key.
        return KEY_DEFAULT_AMOUNT + "_str_" + instrument
    }

    private fun getDefaultAmountInstrumentLegacyKey(instrument: String): String {
        // e.g. "EURUSD" gives "def_amount_EURUSD", the key that held Float values.
        return KEY_DEFAULT_AMOUNT + "_" + instrument
    }

    override var optimizedModeSelected: Boolean
    set(value) {
        mRxStorage.getBoolean(KEY_OPTIMIZED_MODE, false).set(value)
    }

    get() {
        return mRxStorage.getBoolean(KEY_OPTIMIZED_MODE, false).get()
    }

    override var useLocalTime: Boolean
    set(value) {
        mRxStorage.getBoolean(KEY_USE_LOCAL_TIME, true).set(value)
    }

    get() {
        return mRxStorage.getBoolean(KEY_USE_LOCAL_TIME, true).get()
    }

    // inapp messages
    override var disableInappMessages: Boolean
    set(value) {
        mRxStorage.getBoolean(KEY_DISABLE_INAPPS, false).set(value)
    }

    get() {
        return mRxStorage.getBoolean(KEY_DISABLE_INAPPS, false).get()
    }

    override var hideTradingScreenPromotions: Boolean
    set(value) {
        mRxStorage.getBoolean(KEY_DISABLE_TRADING_SCREEN_PROMOTIONS, false).set(value)
    }

    get() {
        return mRxStorage.getBoolean(KEY_DISABLE_TRADING_SCREEN_PROMOTIONS, false).get()
    }

    // Calendar
    override var eventFilters: EventFilters?
    get() {
        // A null set means the key was never written. An empty set means empty filters were saved.
        val volatilities = mStorage.getStringSet(KEY_FILTERS_VOLATILITIES, null)
        val mInterestingVolatility: MutableSet<Int> = hashSetOf()
        if (volatilities != null && volatilities.isNotEmpty()) {
            for (i in volatilities) {
                // Entries are integer strings as the setter writes them, e.g. "2" parses to 2.
                mInterestingVolatility.add(i.toInt())
            }
        }
        val counties = mStorage.getStringSet(KEY_FILTERS_COUNTRIES, null)
        val mInterestingContries: MutableSet<String> = hashSetOf()
        if (counties != null && counties.isNotEmpty()) {
            mInterestingContries.addAll(counties)
        }
        // Returns null only when neither set was ever stored. If only one exists, the missing one
        // becomes an empty set.
        if (volatilities == null && counties == null) { // no filter was set
            return null
        }

        // Expired events are shown by default when the flag was never written.
        val mShowExpired = mStorage.getBoolean(KEY_FILTERS_SHOW_EXPIRED, true)

        return EventFilters(mInterestingVolatility, mInterestingContries, mShowExpired)
    }

    set(filters) {
        val volatilities = filters!!.volatility
        val tmpVolatilities: MutableSet<String> = hashSetOf()
        if (volatilities.isNotEmpty()) {
            for (volatility in volatilities) {
                tmpVolatilities.add(volatility.toString())
            }
        }

        // Both sets are written even when empty, so after any save the getter returns a non-null
        // EventFilters.
        mStorage.putStringSet(KEY_FILTERS_VOLATILITIES, tmpVolatilities)

        val countries = filters.country
        val contries: MutableSet<String> = hashSetOf()
        if (countries.isNotEmpty()) {
            contries.addAll(countries)
        }
        mStorage.putStringSet(KEY_FILTERS_COUNTRIES, contries)

        mStorage.putBoolean(KEY_FILTERS_SHOW_EXPIRED, filters.includeExpiredEvents)
    }

    // Chart
    override fun saveChartData(instrumentName: String, data: String) {
        // The name set is what lets clearChartData find every data key. Adding a name that is
        // already present changes nothing.
        val instruments = mStorage.getStringSet(KEY_CHART_DATA_INSTRUMENTS, hashSetOf())!!
        instruments.add(instrumentName)
        mStorage.putStringSet(KEY_CHART_DATA_INSTRUMENTS, instruments)
        // The data key is "chart_data_" plus the name, e.g. "chart_data_EURUSD".
        mStorage.putString(KEY_CHART_DATA + instrumentName, data)
    }

    override fun getChartData(instrumentName: String): String {
        // Returns an empty string when nothing was saved. containChartData tells that apart from
        // saved empty data.
        return mStorage.getString(KEY_CHART_DATA + instrumentName, "")
    }

    override fun clearChartData() {
        val instruments = mStorage.getStringSet(KEY_CHART_DATA_INSTRUMENTS, hashSetOf())!!
        instruments.forEach {
            // Only data keys for recorded instruments are removed. Period and type keys use a
            // suffix form and stay.
            mStorage.remove(KEY_CHART_DATA + it)
        }
        mStorage.remove(KEY_CHART_DATA_INSTRUMENTS)
    }

    override fun saveChartPeriod(instrumentName: String, period: String) {
        // The name comes first here, e.g. "EURUSD_chart_data_period", unlike the data key where
        // the prefix comes first.
        mStorage.putString(instrumentName + KEY_CHART_DATA_PERIOD, period)
    }

    override fun getChartPeriod(instrumentName: String): String {
        // Falls back to the fifteen-minute period's label when none was saved.
        return mStorage.getString(
            instrumentName + KEY_CHART_DATA_PERIOD,
            ChartPeriod.FIFTEEN_MIN.label
        )
    }

    override fun saveChartType(instrumentName: String, type: Int) {
        mStorage.putInt(instrumentName + KEY_CHART_DATA_TYPE, type)
    }

    override fun getChartType(instrumentName: String): Int {
        // Falls back to the candle chart type when none was saved.
        return mStorage.getInt(
            instrumentName + KEY_CHART_DATA_TYPE,
            ChartConstants.ChartType.CANDLE.type
        )
    }

    override fun containChartData(instrumentName: String): Boolean {
        return mStorage.contains(KEY_CHART_DATA + instrumentName)
    }

    override fun saveLastCacheTime(time: Long) {
        mStorage.putLong(KEY_LAST_CACHE_REQ_TIME, time)
    }

    override val lastCacheTime: Long get() =
        mStorage.getLong(KEY_LAST_CACHE_REQ_TIME, 0L)

    override fun saveCacheOption(cacheOption: Int) {
        // Writes the same key as selectedCacheOptionFlow, so chartCacheOptionFlow collectors see
        // the new value.
        mRxStorage.getInt(KEY_SELECTED_CACHE_OPTION).set(cacheOption)
    }

    override var showOrdersLabels: Boolean
    set(show) {
        mStorage.putBoolean(KEY_SHOW_ORDERS_LABELS, show)
    }

    get() {
        // Order labels are shown unless turned off, while SL and TP lines on the chart are hidden
        // unless turned on.
        return mStorage.getBoolean(KEY_SHOW_ORDERS_LABELS, true)
    }

    override var showSlAndTpOnChart: Boolean
    set(show) {
        mStorage.putBoolean(KEY_SHOW_SL_AND_TP_ON_CHART, show)
    }

    get() {
        return mStorage.getBoolean(KEY_SHOW_SL_AND_TP_ON_CHART, false)
    }

    override fun selectedCacheOption(): Int =
        mRxStorage.getInt(KEY_SELECTED_CACHE_OPTION, 1).get()

    override var selectedCacheOptionFlow: Int
    set(value) {
        mRxStorage.getInt(KEY_SELECTED_CACHE_OPTION, 1).set(value)
    }

    get() {
        return mRxStorage.getInt(KEY_SELECTED_CACHE_OPTION, 1).get()
    }

    /**
     * Emits the current option, or 1, when collected and again after each write to the key.
     */
    override val chartCacheOptionFlow: Flow<Int>
        get() =
            mRxStorage.getInt(KEY_SELECTED_CACHE_OPTION, 1)
                .toFlowable()
                .asFlow()

    override val useLocalTimeZoneFlow: Flow<Boolean> get() {
        // Emits the current flag, or true, when collected and again after each change.
        return mRxStorage.getBoolean(KEY_USE_LOCAL_TIME, true).toFlowable().asFlow()
    }

    override fun observeUseLocalTimeChanged(): Flow<Unit> =
        mRxStorage.getBoolean(KEY_USE_LOCAL_TIME, true).toFlowable().asFlow().drop(1).map { Unit }

    override val disableInappMessagesFlow: Flow<Boolean> get() {
        return mRxStorage.getBoolean(KEY_DISABLE_INAPPS, false).toFlowable().asFlow()
    }

    /**
     * A key is a plain string in whichever file its accessors use. Renaming one leaves values
     * saved under the old name unread.
     */
    companion object {
        private const val KEY_DISABLE_INAPPS = "disable_inapp_messages"
        private const val KEY_SET_SL_TP_PRICE = "set_sl_tp_price"
        private const val KEY_USE_LOT_AMOUNT = "use_lot_amount"
        private const val KEY_SL_TP_VALIDATION = "sl_tp_validation"
        private const val KEY_ONE_CLICK_TRADING = "one_click_trading"
        private const val KEY_OPTIMIZED_MODE = "optimized_mode"
        private const val KEY_DEFAULT_AMOUNT = "def_amount"
        private const val KEY_USE_LOCAL_TIME = "use_local_time"
        private const val KEY_DISABLE_TRADING_SCREEN_PROMOTIONS =
            "disable_trading_screen_promotions"
        private const val KEY_FILTERS_VOLATILITIES = "filters_volatilities"
        private const val KEY_FILTERS_COUNTRIES = "filters_countries"
        private const val KEY_FILTERS_SHOW_EXPIRED = "filters_show_expired"
        private const val KEY_CHART_DATA_INSTRUMENTS = "chart_data_instruments"
        private const val KEY_CHART_DATA = "chart_data_"
        private const val KEY_CHART_DATA_PERIOD = "_chart_data_period"
        private const val KEY_CHART_DATA_TYPE = "_chart_data_candle_type"
        private const val KEY_LAST_CACHE_REQ_TIME = "historical_data_cache_last_time"
        private const val KEY_SELECTED_CACHE_OPTION = "historical_data_selected_cache_option"
        private const val KEY_SHOW_ORDERS_LABELS = "show_orders_labels"
        private const val KEY_SHOW_SL_AND_TP_ON_CHART = "show_sl_and_tp_chart"
    }
}
