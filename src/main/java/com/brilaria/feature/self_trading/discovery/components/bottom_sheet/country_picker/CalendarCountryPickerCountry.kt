/*
 * Immutable row for one country in the calendar country picker, holding its display name, code,
 * flag drawable and ticked state.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.country_picker

import com.brilaria.designsystem.UiText

data class CalendarCountryPickerCountry(
    val name: UiText,
    val countryCode: String,
    val flagRes: Int,
    val selected: Boolean
) {
    /**
     * Wraps a string resource id as UiText.StringResource.
     */
    constructor(
        nameRes: Int,
        countryCode: String,
        flagRes: Int,
        selected: Boolean
    ) : this(UiText.StringResource(nameRes), countryCode, flagRes, selected)

    /**
     * Returns a copy with selected flipped and leaves this instance unchanged.
     */
    fun reselect(): CalendarCountryPickerCountry = copy(selected = !selected)
}
