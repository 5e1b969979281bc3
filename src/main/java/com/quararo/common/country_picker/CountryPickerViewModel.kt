/*
 * Backs a country picker screen with searchable "all" and "selected" tabs. It first shows
 * placeholder rows, then loads countries from the use case into `allCountries`, pre-selecting
 * codes from saved state and `initCountryCode`. A combined flow filters that list by tab and
 * search query and publishes the result into `uiState`. Selection handlers edit only
 * `allCountries`, which re-runs the filter. `getResult` reads the selected items back out.
 */
package com.quararo.common.country_picker

import com.quararo.common.country_picker.model.CountryItem.Companion.toCountryItem
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quararo.common.country_picker.model.CountryItem
import com.quararo.common.country_picker.model.CountryPickerResult
import com.quararo.common.country_picker.model.CountryUiModel.Companion.changeIsSelectedTo
import com.quararo.common.country_picker.model.toUiModel
import com.brilaria.common.fold
import com.brilaria.core.domain.config.usecase.GetCountriesUseCase
import com.brilaria.core.util.ForexPhoneNumberUtils
import com.brilaria.designsystem.UiText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = CountryPickerViewModel.Factory::class)
class CountryPickerViewModel @AssistedInject constructor(
    getCountries: GetCountriesUseCase,
    savedStateHandle: SavedStateHandle,
    private val phoneUtils: ForexPhoneNumberUtils,
    @Assisted val initCountryCode: String? = null,
) : ViewModel() {

    private val _uiState = MutableStateFlow(CountryPickerState())
    val uiState = _uiState.asStateFlow()

    /**
     * Codes come as one comma-separated saved-state string, and a missing key gives an empty list.
     */
    private val selectedCountries = savedStateHandle.get<String>("selectedCodesArg")
        ?.split(",")
        .orEmpty()

    /**
     * Unfiltered source of truth, holding every item whatever the tab or query. Placeholders live
     * here until the fetch finishes.
     */
    private val allCountries = MutableStateFlow<List<CountryItem>>(emptyList())

    init {
        // Filters the shown countries by tab and by case-insensitive name or phone code match
        viewModelScope.launch {
            // Writing `countries` back into `_uiState` re-emits both mapped flows, and
            // `distinctUntilChanged` stops those echoes from re-running the filter. So only list,
            // tab or query changes trigger it.
            combine(
                allCountries,
                _uiState.map { it.selectedTab }.distinctUntilChanged(),
                _uiState.map { it.searchQuery }.distinctUntilChanged()
            ) { list, selectedTab, searchQuery ->
                list
                    .filter {
                        // Any tab index other than 0 keeps only selected loaded items, while
                        // placeholders pass on every tab.
                        when (it) {
                            is CountryItem.CountryLoadedItem -> selectedTab == ALL_COUNTRIES_TAB || it.country.isSelected
                            is CountryItem.CountryPlaceholderItem -> true
                        }
                    }.filter {
                        when (it) {
                            is CountryItem.CountryLoadedItem -> {
                                // A country with a null phone code can still match by name.
                                it.country.name.contains(searchQuery, ignoreCase = true) ||
                                        it.country.phoneCode.orEmpty().contains(searchQuery, ignoreCase = true)
                            }
                            is CountryItem.CountryPlaceholderItem -> true
                        }
                    }

            }.collectLatest { mappedList ->
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        countries = mappedList
                    )
                }
            }
        }

        viewModelScope.launch {
            // Placeholders go in before the fetch so the list shows loading rows while the call
            // runs.
            allCountries.update {
                placeholderList()
            }

            // A failed fetch drops the placeholders, leaving an empty list.
            getCountries(Unit).fold(
                onError = { _, _ -> allCountries.update { emptyList() } },
                onSuccess = { listCountry ->
                    viewModelScope.launch {
                        // The fetched list replaces whatever `currentList` holds, including the
                        // placeholders.
                        allCountries.update { currentList ->
                            val mappedList = listCountry.map { country ->
                                country.toUiModel(
                                    getPhoneCode = if (initCountryCode != null) phoneUtils::getPhoneCodeFromCountry else null
                                )
                            }.map { it.toCountryItem() }

                            // Items built from fetched countries are expected to be loaded items.
                            mappedList.map { countryItem ->
                                val it = countryItem as CountryItem.CountryLoadedItem
                                // A country starts selected if its code is in the saved-state
                                // codes or equals `initCountryCode`. For example, with saved codes
                                // "DE,FR" and `initCountryCode` "US", three countries start
                                // selected.
                                val selected =
                                    (selectedCountries.contains(it.country.code) || (initCountryCode != null && it.country.code == initCountryCode))
                                it.copy(it.country.changeIsSelectedTo(selected))
                            }
                        }
                    }
                }
            )
        }


    }

    fun onTabSelected(tabIndex: Int) {
        _uiState.update { state ->
            state.copy(selectedTab = tabIndex)
        }
    }

    /**
     * Multi-select toggle: only the item whose id matches flips, and every other selection is
     * kept.
     */
    fun onCountrySelectedChange(countryId: Int) {
        allCountries.update { currentList ->
            currentList
                .map {
                    val itemCountry = it as CountryItem.CountryLoadedItem
                    if (itemCountry.country.id == countryId) {
                        itemCountry.copy(
                            country = itemCountry.country.changeIsSelectedTo(!itemCountry.country.isSelected)
                        )
                    } else {
                        it
                    }
                }
        }
    }

    /**
     * Single-select behaviour: with A selected, tapping B flips both, so A ends unselected and B
     * selected. Tapping the selected A again deselects it, unless phone codes are visible, in
     * which case A is returned unchanged and stays selected.
     */
    fun onCountrySingleSelectedChange(countryId: Int, isPhoneCodesVisible: Boolean) {
        allCountries.update { currentList ->
            currentList
                .map {
                    val itemCountry = it as CountryItem.CountryLoadedItem
                    when {
                        isPhoneCodesVisible &&
                                itemCountry.country.isSelected &&
                                itemCountry.country.id == countryId -> it
                        itemCountry.country.id == countryId ||
                                itemCountry.country.isSelected -> itemCountry.copy(
                            country = itemCountry.country.changeIsSelectedTo(!itemCountry.country.isSelected)
                        )
                        else -> it
                    }
                }
        }
    }

    /**
     * The new query reaches the filter through the `searchQuery` mapping in `init`.
     */
    fun onSearchQueryChange(query: String) {
        _uiState.update { it.copy(searchQuery = query) }
    }

    fun onSearchCancel() {
        onSearchQueryChange("")
    }

    /**
     * Reads `allCountries` rather than `uiState`, so selections hidden by the current tab or
     * search are still returned. The five lists are parallel, one entry per selected country in
     * list order.
     */
    fun getResult(): CountryPickerResult {
        return allCountries
            .value
            .filterIsInstance<CountryItem.CountryLoadedItem>()
            .filter { it.country.isSelected }
            .let { list ->
                CountryPickerResult(
                    countryIds = list.map { it.country.id },
                    countryCodes = list.map { it.country.code },
                    countryPhoneCodes = list.map {
                        // Looked up from the country code here even when `initCountryCode` is
                        // null. A missing phone code becomes an empty string so the lists stay
                        // aligned.
                        phoneUtils.getPhoneCodeFromCountry(it.country.code).orEmpty()
                    },
                    countryFlag = list.map { it.country.flagRes },
                    countryNames = list.map { it.country.name }
                )
            }
    }

    /**
     * Gives 15 placeholders with indexes 0 through 14.
     */
    private fun placeholderList() = List(PLACEHOLDER_COUNT) { index ->
        CountryItem.CountryPlaceholderItem(index)
    }

    fun onSearchClear() { onSearchQueryChange("") }

    /**
     * Tab index 0 is "all countries" and index 1 is "selected countries", matching the order of
     * `tabs`.
     */
    data class CountryPickerState(
        val isLoading: Boolean = true,
        val countries: List<CountryItem> = emptyList(),
        val tabs: List<UiText> = listOf(
            UiText.StringResource(com.brilaria.core.common.R.string.leaders_search_filters_country_picker_all_countries_title),
            UiText.StringResource(com.brilaria.core.common.R.string.leaders_search_filters_country_picker_selected_countries_title)
        ),
        val selectedTab: Int = ALL_COUNTRIES_TAB,
        val searchQuery: String = ""
    )

    @AssistedFactory
    interface Factory {
        /**
         * `initCountryCode` pre-selects that country and enables phone-code lookup when mapping
         * fetched countries.
         */
        fun create(initCountryCode: String? = null): CountryPickerViewModel
    }


    companion object {
        /**
         * Any other tab index is treated as the selected-only tab by the filter.
         */
        private const val ALL_COUNTRIES_TAB = 0
        const val PLACEHOLDER_COUNT = 15
    }
}
