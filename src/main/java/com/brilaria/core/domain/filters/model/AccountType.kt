/*
 * Maps each account-type filter choice to a localized title and a parameter string. Only ANY has a
 * null value, so code reading paramValue must allow for null.
 */
package com.brilaria.core.domain.filters.model

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText

public enum class AccountType(
    public val displayText: UiText,
    public val paramValue: String?,
) {
    ANY(displayText = UiText.StringResource(R.string.leaders_search_filters_any_title), paramValue = null),
    CENT_FIXED(displayText = UiText.StringResource(R.string.leaders_search_filters_cent_fixed_account_title), paramValue = "cent"),
    /**
     * Each PRO entry's value is its FIXED counterpart's value with an "-ndd" suffix.
     */
    CENT_PRO(displayText = UiText.StringResource(R.string.leaders_search_filters_cent_pro_account_title), paramValue = "cent-ndd"),
    CLASSIC_FIXED(displayText = UiText.StringResource(R.string.leaders_search_filters_classic_fixed_account_title), paramValue = "classic"),
    CLASSIC_PRO(displayText = UiText.StringResource(R.string.leaders_search_filters_classic_pro_account_title), paramValue = "classic-ndd"),
    /**
     * CLASSIC_STANDARD's value starts with "pro-stp" rather than "classic".
     */
    CLASSIC_STANDARD(displayText = UiText.StringResource(R.string.leaders_search_filters_classic_standard_account_title), paramValue = "pro-stp-standard"),
}
