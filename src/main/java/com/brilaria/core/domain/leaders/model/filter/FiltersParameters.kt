/*
 * Holds the query parameter names for leader filters, plus YES, the value that presets give to the
 * require_photo and require_reviews keys. The FilterMethodEntity presets use only some of these
 * keys. Others, such as country, currencies and filter_by_equity, appear in no preset, so only a
 * Manual map can carry them.
 */
package com.brilaria.core.domain.leaders.model.filter

object FiltersParameters {
    const val YES = "yes"
    const val FILTER_BY_FOLLOWERS = "filter_by_followers"
    const val FILTER_BY_GAIN = "filter_by_gain"
    const val FILTER_BY_GAIN_30_DAYS = "filter_by_gain_30_days"
    const val FILTER_BY_RISKS = "risks"
    const val FILTER_BY_EQUITY = "filter_by_equity"
    const val FILTER_BY_AVERAGE_TRADE_TIMES = "average_trade_times"
    const val FILTER_BY_MAX_DRAWDOWN = "filter_by_max_drawdown"
    const val FILTER_BY_PROFITABLE_TRADES_30_DAYS = "filter_by_profitable_trades_30_days"
    const val FILTER_BY_VOLATILITY = "filter_by_volatility"
    const val FILTER_BY_TRADING_DAYS_30D = "filter_by_trading_days_30d"
    const val FILTER_BY_CURRENCIES = "currencies"
    const val FILTER_BY_SERVICE_TYPES = "service_types"
    const val FILTER_BY_TRADING_METHODS = "trading_methods"
    const val FILTER_BY_COUNTRY = "country"
    const val FILTER_BY_REQUIRE_PHOTO = "require_photo"
    const val FILTER_BY_REQUIRE_REVIEWS = "require_reviews"
    const val FILTER_BY_AGE_IN_DAYS = "filter_by_age_in_days"
}
