/*
 * Holds the picker's country list, which by default is all 42 factory entries sharing one selected
 * flag.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.country_picker

class CalendarCountryPickerFilter(
    val selectedCountries: List<CalendarCountryPickerCountry>
) {
    constructor(selectAll: Boolean = false) : this(
        CalendarCountryPickerCountryFactory().let {
            it.europe(selectAll) +
                    it.asia(selectAll) +
                    it.americas(selectAll) +
                    it.oceania(selectAll) +
                    it.africa(selectAll)
        }
    )

    /**
     * Computed once from the list size, not from the selected flags, so the default constructor
     * gives false.
     */
    val isEmpty = selectedCountries.isEmpty()
}
