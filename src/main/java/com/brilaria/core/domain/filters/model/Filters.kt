/*
 * Holds the leader search filters and turns them into a map of query parameters, where each key is
 * added only when its filter narrows the search. Every field's default stands for "no
 * restriction": blank ranges, empty country lists and selections holding ANY. Ranges are sent as
 * "min:max", multi-selections as comma-joined parameter values, and flags as "yes".
 */
package com.brilaria.core.domain.filters.model

data class Filters(
    val accountAge: AccountAge = AccountAge.ANY,
    val performanceGainYear: Range = Range(),
    val performanceGainMonth: Range = Range(),
    val performanceProfitableTrades: Range = Range(),
    val riskLevel: List<RiskLevel> = listOf(RiskLevel.ANY),
    val riskMaxDrawDown: Range = Range(),
    val riskVolatility: Range = Range(),
    val countries: List<String> = emptyList(),
    val onlyLeadersWithPhoto: Boolean = false,
    val onlyLeadersWithReviews: Boolean = false,
    val serviceTypes: List<AccountType> = listOf(AccountType.ANY),
    val currencies: List<CurrencyType> = listOf(CurrencyType.ANY),
    val tradeTimes: List<AverageTradeTime> = listOf(AverageTradeTime.ANY),
    val tradingMethods: List<TradingMethod> = listOf(TradingMethod.ANY),
    val tradingDaysInMonth: Range = Range(),
    val equity: Range = Range(),
    val followers: Range = Range()
) {
    data class Range(
        val min: String = "",
        val max: String = ""
    ) {
        /**
         * Returns null only when both ends are blank, so an open-ended range still gets sent, e.g.
         * min "5", max "" gives "5:".
         */
        fun toParam(): String? {
            if (min.isBlank() && max.isBlank()) return null
            return "$min:$max"
        }
    }
}

// A selection containing ANY means no restriction, so the parameter is left out.
fun Filters.toQueryMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    // One ANY anywhere in the list drops the whole parameter, even if other levels are selected
    // too.
    riskLevel.takeIf { !it.contains(RiskLevel.ANY) }
        ?.let { map["risks"] = it.joinToString(",") { level -> level.paramValue.orEmpty() } }
    riskMaxDrawDown.toParam()?.let { map["filter_by_max_drawdown"] = it }
    riskVolatility.toParam()?.let { map["filter_by_volatility"] = it }
    performanceGainYear.toParam()?.let { map["filter_by_gain"] = it }
    performanceGainMonth.toParam()?.let { map["filter_by_gain_30_days"] = it }
    performanceProfitableTrades.toParam()?.let { map["filter_by_profitable_trades_30_days"] = it }
    // Age is a single choice, so it is sent only when its paramValue is non-null.
    accountAge.paramValue?.let { map["filter_by_age_in_days"] = it }
    countries.getListParam()?.let { map["country"] = it }
    serviceTypes.takeIf { !it.contains(AccountType.ANY) }
        ?.let { map["service_types"] = it.joinToString(",") { type -> type.paramValue.orEmpty() } }
    currencies.takeIf { !it.contains(CurrencyType.ANY) }
        ?.let { map["currencies"] = it.joinToString(",") { type -> type.paramValue.orEmpty() } }
    tradeTimes.takeIf { !it.contains(AverageTradeTime.ANY) }
        ?.let { map["average_trade_times"] = it.joinToString(",") { tradeTime -> tradeTime.paramValue.orEmpty() } }
    tradingMethods.takeIf { !it.contains(TradingMethod.ANY) }
        ?.let { map["trading_methods"] = it.joinToString(",") { type -> type.paramValue.orEmpty() } }
    // The flags are written only when true, so false and the default both leave the key out.
    if (onlyLeadersWithPhoto) {
        map["require_photo"] = "yes"
    }
    if (onlyLeadersWithReviews) {
        map["require_reviews"] = "yes"
    }
    tradingDaysInMonth.toParam()?.let { map["filter_by_trading_days_30d"] = it }
    equity.toParam()?.let { map["filter_by_equity"] = it }
    followers.toParam()?.let { map["filter_by_followers"] = it }

    return map
}

/**
 * Returns null for an empty list, so no key is added, and otherwise joins as-is, e.g. ["DE","FR"]
 * gives "DE,FR".
 */
private fun List<String>.getListParam(): String? {
    return this.takeIf {
        this.isNotEmpty()
    }?.joinToString(",")
}
