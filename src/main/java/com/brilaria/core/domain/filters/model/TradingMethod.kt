/*
 * Pairs each trading-method choice in the leaders search filters with its display text and a
 * parameter string; ANY has a null paramValue, and the other entries carry lowercase identifiers.
 */
package com.brilaria.core.domain.filters.model

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText

enum class TradingMethod(val displayText: UiText, val paramValue: String?) {
    ANY(
        displayText = UiText.StringResource(R.string.leaders_search_filters_account_age_any_title),
        paramValue = null,
    ),
    MANUAL(
        displayText = UiText.StringResource(R.string.leaders_search_filters_manual_trading_method_title),
        paramValue = "manual",
    ),
    /**
     * The parameter string "expert_advisor" differs from the constant name, so match on paramValue
     * rather than name.
     */
    EXPERT(
        displayText = UiText.StringResource(R.string.leaders_search_filters_expert_trading_method_title),
        paramValue = "expert_advisor",
    ),
    MIXED(
        displayText = UiText.StringResource(R.string.leaders_search_filters_mixed_trading_method_title),
        paramValue = "mixed",
    ),
}
