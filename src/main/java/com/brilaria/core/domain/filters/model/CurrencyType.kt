/*
 * Maps each currency filter choice to a localized title and a parameter string; only ANY has a
 * null value.
 */
package com.brilaria.core.domain.filters.model

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText

public enum class CurrencyType(
    public val displayText: UiText,
    public val paramValue: String?,
) {
    ANY(displayText = UiText.StringResource(R.string.leaders_search_filters_any_title), paramValue = null),
    /**
     * The non-null values are upper-case ISO 4217 codes that match the constant names.
     */
    USD(displayText = UiText.StringResource(R.string.leaders_search_filters_currency_usd_title), paramValue = "USD"),
    EUR(displayText = UiText.StringResource(R.string.leaders_search_filters_currency_eur_title), paramValue = "EUR"),
    RUB(displayText = UiText.StringResource(R.string.leaders_search_filters_currency_rub_title), paramValue = "RUB"),
}
