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
         * Returns null when both bounds are blank, so an untouched range adds no parameter.
         */
        fun toParam(): String? {
            if (min.isBlank() && max.isBlank()) return null
            // An empty side is kept: min "5" with blank max gives "5:", and blank min with max
            // "20" gives ":20".
            return "$min:$max"
        }
    }
}
