/*
 * Pairs each account-age filter choice with a localized title and a parameter string; only ANY has
 * a null value.
 */
package com.brilaria.core.domain.filters.model

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText

public enum class AccountAge(
    public val displayText: UiText,
    public val paramValue: String?,
) {
    ANY(displayText = UiText.StringResource(R.string.leaders_search_filters_account_age_any_title), paramValue = null),
    /**
     * These titles reuse the chart-period string resources for quarter, half year and year.
     */
    MORE_THAN_3M(displayText = UiText.StringResource(R.string.leaders_details_chart_period_quarter_title), paramValue = "90:"),
    MORE_THAN_6M(displayText = UiText.StringResource(R.string.leaders_details_chart_period_half_year_title), paramValue = "180:"),
    MORE_THAN_1Y(displayText = UiText.StringResource(R.string.leaders_details_chart_period_year_title), paramValue = "365:"),
}
