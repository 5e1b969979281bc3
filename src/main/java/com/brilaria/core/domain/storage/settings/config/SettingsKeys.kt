/*
 * Gathers the string names under which settings are stored: two storage names, then one key per
 * preference, as compile-time constants so every reader and writer of a value uses the same
 * string. Keys are grouped by feature, with filter keys sharing a filters_ prefix and cache keys a
 * historical_data_ prefix.
 */
package com.brilaria.core.domain.storage.settings.config

class SettingsKeys {
    companion object {
        const val NAME_STORAGE = "settings"
        const val RX_NAME_STORAGE = "rxsettings"

        const val KEY_SHOW_ORDERS_LABELS = "show_orders_labels"
        const val KEY_SHOW_SL_AND_TP_CHART = "show_sl_and_tp_chart"
        const val KEY_USE_LOT_AMOUNT = "use_lot_amount"
        const val KEY_SL_TP_VALIDATION = "sl_tp_validation"
        const val KEY_SET_SL_TP_PRICE = "set_sl_tp_price"
        const val KEY_CHART_DATA = "chart_data"
        const val KEY_CHART_DATA_INSTRUMENTS = "chart_data_instruments"
        const val KEY_CHART_PERIOD = "chart_data_period"
        const val KEY_CHART_TYPE = "chart_data_candle_type"
        /**
         * The current and legacy default-amount keys exist side by side with different strings, so
         * a value written under one key is not found under the other.
         */
        const val KEY_DEFAULT_AMOUNT = "def_amount_str"
        const val KEY_DEFAULT_AMOUNT_LEGACY = "def_amount"
        const val KEY_OPTIMIZED_MODE = "optimized_mode"
        const val KEY_USE_LOCAL_TIME = "use_local_time"
        const val KEY_PREFERRED_ACCOUNT = "preferred_account"

        const val KEY_VOLATILITIES = "filters_volatilities"
        const val KEY_COUNTRIES = "filters_countries"
        const val KEY_SHOW_EXPIRED = "filters_show_expired"

        const val KEY_SELECTED_CACHE_OPTION =  "historical_data_selected_cache_option"
        const val KEY_LAST_CACHED_TIME = "historical_data_cache_last_time"

        const val KEY_ONE_CLICK_TRADING = "one_click_trading"

        const val KEY_DISABLE_INAPP_MESSAGES = "disable_inapp_messages"

        const val KEY_HIDE_TRADING_SCREEN_PROMOTIONS : String = "disable_trading_screen_promotions"
    }
}
