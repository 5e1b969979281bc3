/*
 * Keeps a country selection grouped by continent for a picker sheet, along with a saved snapshot
 * to compare against and roll back to. Each per-continent update swaps one country into its list
 * and pushes the new state through updateAll, which also sets the button flag from a comparison
 * with the snapshot. save() makes the current state the snapshot, restore() returns to it, and
 * filter() collects every selected country.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.country_picker

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CalendarCountryPickerViewModel : ViewModel() {

    private val countryFactory = CalendarCountryPickerCountryFactory()

    private val _uiState = MutableStateFlow(
        CalendarCountryPickerState(
            europeCountries = countryFactory.europe(false),
            asiaCountries = countryFactory.asia(false),
            americasCountries = countryFactory.americas(false),
            oceaniaCountries = countryFactory.oceania(false),
            africaCountries = countryFactory.africa(false),
        )
    )
    val uiState = _uiState.asStateFlow()

    private val _enableButtonState = MutableStateFlow(false)
    val enableButtonState = _enableButtonState.asStateFlow()

    /**
     * The baseline compared with != in updateAll. It starts as the unselected lists, matching the
     * button's false start.
     */
    private var initialState = uiState.value

    fun updateEuropeCountry(country: CalendarCountryPickerCountry) {
        // Every update method passes its continent's current list plus a lambda that copies the
        // state with only that list replaced.
        updateCountry(country, uiState.value.europeCountries) { state, list ->
            state.copy(europeCountries = list)
        }
    }

    fun updateAsiaCountry(country: CalendarCountryPickerCountry) {
        updateCountry(country, uiState.value.asiaCountries) { state, list ->
            state.copy(asiaCountries = list)
        }
    }

    fun updateAmericasCountry(country: CalendarCountryPickerCountry) {
        updateCountry(country, uiState.value.americasCountries) { state, list ->
            state.copy(americasCountries = list)
        }
    }

    fun updateOceaniaCountry(country: CalendarCountryPickerCountry) {
        updateCountry(country, uiState.value.oceaniaCountries) { state, list ->
            state.copy(oceaniaCountries = list)
        }
    }

    fun updateAfricaCountry(country: CalendarCountryPickerCountry) {
        updateCountry(country, uiState.value.africaCountries) { state, list ->
            state.copy(africaCountries = list)
        }
    }

    fun clearAllCountries() {
        // Rebuilds every list unselected from the factory, so the button is enabled only if the
        // snapshot held any selection.
        _uiState.updateAll { state ->
            state.copy(
                europeCountries = countryFactory.europe(false),
                asiaCountries = countryFactory.asia(false),
                americasCountries = countryFactory.americas(false),
                oceaniaCountries = countryFactory.oceania(false),
                africaCountries = countryFactory.africa(false),
            )
        }
    }

    fun save() {
        // Later updates and restore() compare against this state.
        initialState = _uiState.value
    }

    fun restore() {
        // Returns to the snapshot, so the comparison in updateAll yields false and the button is
        // disabled.
        _uiState.updateAll { initialState }
    }

    fun filter(): CalendarCountryPickerFilter {
        val state = uiState.value
        // Concatenates in Europe, Asia, Americas, Oceania, Africa order; for example, two selected
        // European countries and one African gives three entries with Europe's first.
        val countries = state.europeCountries.filter { it.selected } +
                state.asiaCountries.filter { it.selected } +
                state.americasCountries.filter { it.selected } +
                state.oceaniaCountries.filter { it.selected } +
                state.africaCountries.filter { it.selected }
        return CalendarCountryPickerFilter(countries)
    }

    private fun updateCountry(
        country: CalendarCountryPickerCountry,
        from: List<CalendarCountryPickerCountry>,
        emitter: (CalendarCountryPickerState, List<CalendarCountryPickerCountry>) -> CalendarCountryPickerState
    ) {
        _uiState.updateAll { state ->
            val list = from.toMutableList()
            // Matches on countryCode, not on the whole object, so a copy with a flipped selected
            // flag still finds its entry.
            val index = list.indexOfFirst { it.countryCode == country.countryCode }
            if (index != -1) {
                // Remove then insert at the same index keeps the list order: [A, B, C] with a new
                // B becomes [A, B', C]. If no code matches, the list is emitted unchanged.
                list.removeAt(index)
                list.add(index, country)
            }
            // Hands the emitter a read-only copy, so the state never holds the mutable working
            // list.
            emitter(state, list.toList())
        }
    }

    // Updates the state, then enables the button only when it differs from the saved state.
    private fun MutableStateFlow<CalendarCountryPickerState>.updateAll(function: (CalendarCountryPickerState) -> CalendarCountryPickerState) {
        this.update(function)

        _enableButtonState.update {
            this.value != initialState
        }
    }

    data class CalendarCountryPickerState(
        val europeCountries: List<CalendarCountryPickerCountry> = emptyList(),
        val asiaCountries: List<CalendarCountryPickerCountry> = emptyList(),
        val americasCountries: List<CalendarCountryPickerCountry> = emptyList(),
        val oceaniaCountries: List<CalendarCountryPickerCountry> = emptyList(),
        val africaCountries: List<CalendarCountryPickerCountry> = emptyList(),
    ) {
        /**
         * Computed when each state is created; every copy() recomputes it from the new lists.
         */
        val selectedCountriesCount = europeCountries.count { it.selected } +
                asiaCountries.count { it.selected } +
                americasCountries.count { it.selected } +
                oceaniaCountries.count { it.selected } +
                africaCountries.count { it.selected }
    }
}
