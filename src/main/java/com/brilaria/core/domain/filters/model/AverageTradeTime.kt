/*
 * Maps each average-trade-time filter choice to a localized title and a trader-style parameter
 * string; only ANY has a null value.
 */
package com.brilaria.core.domain.filters.model

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText

public enum class AverageTradeTime(
    public val displayText: UiText,
    public val paramValue: String?,
) {
    /**
     * ANY reuses the account-age "any" title resource, unlike the ANY entries of AccountType and
     * CurrencyType.
     */
    ANY(displayText = UiText.StringResource(R.string.leaders_search_filters_account_age_any_title), paramValue = null),
    UP_TO_2_HOURS(
        displayText = UiText.StringResource(R.string.leaders_search_filters_avg_trade_time_up_to_two_hours_title),
        paramValue = "scalper",
    ),
    /**
     * Entries are declared from shortest to longest holding time, so ordinal order follows trade
     * duration.
     */
    UP_TO_DAY(displayText = UiText.StringResource(R.string.leaders_search_filters_avg_trade_time_up_to_a_day_title), paramValue = "day_trader"),
    UP_TO_WEEK(displayText = UiText.StringResource(R.string.leaders_search_filters_avg_trade_time_up_to_a_week_title), paramValue = "swing_trader"),
    MORE_THAN_WEEK(displayText = UiText.StringResource(R.string.leaders_search_filters_avg_trade_time_more_than_a_week_title), paramValue = "long_term_trader"),
}
