/*
 * Loads calendar events page by page for the discovery screen and keeps them, with the date,
 * volatility and country filters, in one state flow. Each filter setter and reloadEvents resets
 * paging, clears the shown events, updates the filter chips and starts a new request.
 * requestNewEvents fetches the next page on top of what is already loaded. getCalendarEvents runs
 * at most one request at a time by cancelling the previous job. Failures are reported through a
 * separate snackbar flow.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.calendar.model.CalendarType
import com.brilaria.core.domain.calendar.usecase.GetCalendarEventsUseCase
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.country_picker.CalendarCountryPickerFilter
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.date_picker.CalendarDatePickerFilter
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.volatility_picker.CalendarVolatilityPickerFilter
import com.brilaria.feature.self_trading.discovery.components.calendar_filters.CalendarFiltersState
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarEventsMapper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class DiscoveryCalendarViewModel @Inject constructor(
    private val getCalendarEventsUseCase: GetCalendarEventsUseCase,
    private val calendarEventsMapper: CalendarEventsMapper,
    private val calendarDatePickerFilterMapper: CalendarDatePickerFilterMapper,
) : ViewModel() {

    /**
     * Starts on today's events, with expired ones shown and no custom period, so the date chip
     * starts unpicked.
     */
    private var dateFilter: CalendarDatePickerFilter = CalendarDatePickerFilter(
        periodDate = null,
        showExpired = true,
        dateType = CalendarType.TODAY,
    )

    private var volatilityFilter: CalendarVolatilityPickerFilter = CalendarVolatilityPickerFilter()

    /**
     * Must stay declared above _uiState, because property initializers run in order and the
     * initial state reads the selected countries from it.
     */
    private var countryFilter: CalendarCountryPickerFilter = CalendarCountryPickerFilter(
        selectAll = true,
    )

    /**
     * Holds the latest request only; it is cancelled by each new fetch and checked by
     * requestNewEvents to avoid overlapping page loads.
     */
    private var eventsJob: Job? = null

    /**
     * One-based page to request next. Filter changes and reloads reset it to 1, and a failed
     * request steps it back.
     */
    private var page: Int = 1
    /**
     * Becomes true once a page comes back empty, and blocks further paging until a reset.
     */
    private var allEventsLoaded = false

    private val _uiState: MutableStateFlow<DiscoveryCalendarState> = MutableStateFlow(
        DiscoveryCalendarState(
            calendarFilters = CalendarFiltersState(
                selectedCountriesIcons = countryFilter.selectedCountries.map { it.flagRes },
            ),
        ),
    )
    val uiState: StateFlow<DiscoveryCalendarState> = _uiState.asStateFlow()

    /**
     * Has no replay, so an error emitted while nothing collects is dropped rather than shown
     * later.
     */
    private val _errorSnackbarVisuals = MutableSharedFlow<ForexSnackbarVisuals.GenericVisuals>()
    val errorSnackbarVisuals: SharedFlow<ForexSnackbarVisuals.GenericVisuals> = _errorSnackbarVisuals.asSharedFlow()

    /**
     * Fetches the first page with the default filters as soon as the ViewModel is created.
     */
    init {
        getCalendarEvents()
    }

    fun showDatePicker(show: Boolean) = _uiState.update { it.copy(showDatePicker = show) }

    fun showVolatilityPicker(show: Boolean) = _uiState.update { it.copy(showVolatilityPicker = show) }

    fun showCountryPicker(show: Boolean) = _uiState.update { it.copy(showCountryPicker = show) }

    /**
     * The state's type is updated before the fetch starts because getCalendarEvents reads the
     * request type from the state, not from dateFilter.
     */
    fun setDatePickerFilter(filter: CalendarDatePickerFilter) {
        page = 1
        allEventsLoaded = false
        dateFilter = filter
        _uiState.update { discoveryCalendarState ->
            discoveryCalendarState.copy(
                events = emptyList(),
                type = dateFilter.dateType,
                isLoading = true,
                calendarFilters = discoveryCalendarState.calendarFilters.copy(
                    datePicked = dateFilter.dateType != CalendarType.TODAY,
                    dateText = calendarDatePickerFilterMapper.mapToDateName(dateFilter),
                ),
            )
        }
        getCalendarEvents()
    }

    fun setVolatilityPickerFilter(filter: CalendarVolatilityPickerFilter) {
        page = 1
        // An empty selection falls back to the default filter instead of querying with no
        // volatility levels.
        volatilityFilter = if (filter.isEmpty) {
            CalendarVolatilityPickerFilter()
        } else {
            filter
        }
        allEventsLoaded = false
        _uiState.update {
            it.copy(
                events = emptyList(),
                isLoading = true,
                calendarFilters = it.calendarFilters.copy(
                    volatilityPicked = volatilityFilter.enabledCount < 3,
                    volatilityEnableLow = volatilityFilter.enableLow,
                    volatilityEnableMedium = volatilityFilter.enableMedium,
                    volatilityEnableHigh = volatilityFilter.enableHigh,
                ),
            )
        }
        getCalendarEvents()
    }

    fun setCountryFilter(filter: CalendarCountryPickerFilter) {
        page = 1
        // Clearing every country is treated as selecting all of them.
        countryFilter = if (filter.isEmpty) {
            CalendarCountryPickerFilter(selectAll = true)
        } else {
            filter
        }
        allEventsLoaded = false
        _uiState.update {
            it.copy(
                events = emptyList(),
                isLoading = true,
                calendarFilters = it.calendarFilters.copy(
                    selectedCountriesIcons = countryFilter.selectedCountries.map { country -> country.flagRes },
                ),
            )
        }
        getCalendarEvents()
    }

    fun requestNewEvents() {
        // Skips the call while a request is still running, so repeated scroll triggers cannot
        // advance the page twice. It also skips once an empty page has marked the end.
        if (allEventsLoaded.not() && eventsJob?.isActive != true) {
            page++
            getCalendarEvents()
        }
    }

    /**
     * Serves both pull-to-refresh and the snackbar's retry action. It keeps the current filters
     * and starts again from page 1.
     */
    fun reloadEvents() {
        _uiState.update {
            it.copy(refreshIsLoading = true)
        }
        page = 1
        allEventsLoaded = false
        _uiState.update {
            it.copy(
                events = emptyList(),
                type = dateFilter.dateType,
                isLoading = true,
            )
        }
        getCalendarEvents()
    }

    private fun getCalendarEvents() {
        // Cancelling the old job keeps a slow response for outdated filters or pages from landing
        // after a newer one.
        eventsJob?.cancel()
        eventsJob = viewModelScope.launch {

            // Later pages show only the paging indicator, so the full-screen and refresh spinners
            // are turned off.
            if (page > 1) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        refreshIsLoading = false,
                        isPagingActive = true,
                    )
                }
            }

            val result = getCalendarEventsUseCase(
                GetCalendarEventsUseCase.CalendarEventParams(
                    type = _uiState.value.type,
                    fromDate = dateFilter.periodDate?.startDate,
                    toDate = dateFilter.periodDate?.endData,
                    showExpired = dateFilter.showExpired,
                    page = page,
                    pageSize = CALENDAR_EVENTS_PAGE_SIZE,
                    enabledVolatility = volatilityFilter.enabledVolatility,
                    availableCountries = countryFilter.selectedCountries.map { it.countryCode },
                ),
            )
            // A request cancelled by a newer one ends here, so its cancellation is not shown as an
            // error.
            ensureActive()

            // On error, a page above 1 is stepped back so the next scroll asks for the same page
            // again. For example, if page 3 fails, page becomes 2, and the next requestNewEvents
            // asks for 3.
            result.fold(
                onError = { _, _ ->
                    if (page > 1) page--
                    viewModelScope.launch {
                        // This runs in its own viewModelScope coroutine, not as a child of
                        // eventsJob, so cancelling eventsJob later does not stop the snackbar or
                        // the flag reset.
                        _errorSnackbarVisuals.emit(
                                ForexSnackbarVisuals.GenericVisuals(
                                    duration = SnackbarDuration.Short,
                                    iconType = ForexSnackbarVisuals.IconType.ERROR,
                                    message = UiText.StringResource(com.brilaria.designsystem.R.string.fetch_data_from_server_error),
                                    actionLabel = UiText.StringResource(com.brilaria.designsystem.R.string.general_try_again),
                                    onAction = this@DiscoveryCalendarViewModel::reloadEvents,
                                )
                            )
                        // Events already loaded are left in place, and only the loading flags are
                        // cleared.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                refreshIsLoading = false,
                                isPagingActive = false,
                            )
                        }
                    }
                },
                onSuccess = {
                    // An empty page means there is nothing more to paginate
                    allEventsLoaded = it.isEmpty()
                    val mappedEvents = calendarEventsMapper.mapEventsToTradingCentral(it)
                    // Append the new page to the already loaded events and regroup them by date
                    val loadedEvents = uiState.value.events.flatMap { it.eventsForDate }
                        .plus(
                            calendarEventsMapper.mapTradingCentralToCalendarItems(mappedEvents),
                        )
                        .let {
                            calendarEventsMapper.groupCalendarItemsByDates(it)
                        }

                    _uiState.update {
                        // After a reset the events were emptied first, so page 1 replaces the
                        // list. Later pages are appended to it.
                        it.copy(
                            events = loadedEvents,
                            isLoading = false,
                            refreshIsLoading = false,
                            isPagingActive = false,
                        )
                    }
                },
            )
        }
    }

    companion object {
        /**
         * Only an empty page ends paging, so a page with fewer than 20 items still lets one more
         * request go out.
         */
        private const val CALENDAR_EVENTS_PAGE_SIZE = 20
    }
}
