/*
 * Holds what the calendar filter chips show: which filters are picked, their labels, which
 * volatility levels are enabled and the chosen country icons.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar_filters

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

/**
 * totalCountries defaults to the size of selectedCountriesIcons, but callers may pass a different
 * count.
 */
data class CalendarFiltersState(
    val datePicked: Boolean = false,
    val countryPicked: Boolean = false,
    val volatilityPicked: Boolean = false,
    val dateText: UiText = UiText.StringResource(R.string.calendar_today),
    val countryText: UiText = UiText.StringResource(R.string.calendar_country),
    val volatilityEnableLow: Boolean = true,
    val volatilityEnableMedium: Boolean = true,
    val volatilityEnableHigh: Boolean = true,
    val selectedCountriesIcons: List<Int> = listOf(),
    val totalCountries: Int = selectedCountriesIcons.size,
)
