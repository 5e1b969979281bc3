/*
 * Pairs each risk level offered in the leaders search filters with its display text and a
 * parameter string; LOW through VERY_HIGH use "0" to "3" in ascending order of risk.
 */
package com.brilaria.core.domain.filters.model

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText

enum class RiskLevel(val displayText: UiText, val paramValue: String?) {
    /**
     * ANY is the only entry with a null paramValue, so code that reads paramValue must handle null
     * for it.
     */
    ANY(
        displayText = UiText.StringResource(R.string.leaders_search_filters_risk_level_any_title),
        paramValue = null,
    ),
    LOW(
        displayText = UiText.StringResource(R.string.leaders_search_filters_risk_level_low_title),
        paramValue = "0",
    ),
    MEDIUM(
        displayText = UiText.StringResource(R.string.leaders_search_filters_risk_level_medium_title),
        paramValue = "1",
    ),
    HIGH(
        displayText = UiText.StringResource(R.string.leaders_search_filters_risk_level_high_title),
        paramValue = "2",
    ),
    VERY_HIGH(
        displayText = UiText.StringResource(R.string.leaders_search_filters_risk_level_very_high_title),
        paramValue = "3",
    ),
}
