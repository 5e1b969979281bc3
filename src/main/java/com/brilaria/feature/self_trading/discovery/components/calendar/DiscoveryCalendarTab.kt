/*
 * Shows the discovery economic calendar tab with pull-to-refresh, paging and filter sheets. The
 * stateful entry point collects the view model's state and error snackbar events, and keeps the
 * event whose details sheet is open as local UI state. It passes everything to a stateless content
 * composable. That composable wraps the event list in pull-to-refresh and asks for more events
 * through PagingEffect. It also shows three filter bottom sheets whose visibility is read from the
 * state. Sheet visibility and chosen filters go back to the view model through callbacks.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.discovery.components.calendar

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.common.customeffects.PagingEffect
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.country_picker.CalendarCountryPickerBottomSheet
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.country_picker.CalendarCountryPickerFilter
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.date_picker.CalendarDatePickerBottomSheet
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.date_picker.CalendarDatePickerFilter
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.volatility_picker.CalendarVolatilityPickerBottomSheet
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.volatility_picker.CalendarVolatilityPickerFilter
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarEventItem
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarUpdatesDetailsBottomSheet
import kotlinx.coroutines.flow.collectLatest

/**
 * Gets its view model from Hilt by default; callers may pass their own instance instead.
 */
@Composable
internal fun DiscoveryCalendarTab(
    model: DiscoveryCalendarViewModel = hiltViewModel()
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Skipping the partially expanded state makes the details sheet open straight to full height
    // instead of stopping halfway.
    val detailsBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Both values are kept with remember, so they survive recomposition; dismissing the sheet
    // clears both together.
    var showCalendarEventDetails by remember { mutableStateOf(false) }
    var selectedCalendarEvent by remember { mutableStateOf<CalendarEventItem.Event?>(null) }

    val snackbarDelegate = LocalForexSnackbarDelegate.current

    // The sheet appears only when the flag is set and an event is stored; this check is what makes
    // the non-null assertion below hold.
    if (showCalendarEventDetails && selectedCalendarEvent != null)
        CalendarUpdatesDetailsBottomSheet(
            item = selectedCalendarEvent!!.event,
            onDismissRequest = {
                showCalendarEventDetails = false
                selectedCalendarEvent = null
            },
            modalSheetState = detailsBottomSheetState
        )

    // Keyed on Unit, so collection starts once when the tab enters composition and stops when it
    // leaves. collectLatest drops the handling of an earlier visual if a newer one arrives before
    // it finishes. Each emission goes to a collector built from the current snackbar delegate.
    LaunchedEffect(Unit) {
        model.errorSnackbarVisuals.collectLatest { SnackbarVisualsCollector(snackbarDelegate)(it) }
    }

    // Only the event click stays local; refresh, paging, picker visibility and filter changes all
    // go to the view model.
    DiscoveryCalendarTabContent(
        uiState = uiState,
        onRefresh = model::reloadEvents,
        onEventClick = {
            selectedCalendarEvent = it
            showCalendarEventDetails = true
        },
        showDatePicker = model::showDatePicker,
        showCountryPicker = model::showCountryPicker,
        showVolatilityPicker = model::showVolatilityPicker,
        setDatePickerFilter = model::setDatePickerFilter,
        requestNewEvents = model::requestNewEvents,
        setVolatilityPickerFilter = model::setVolatilityPickerFilter,
        setCountryFilter = model::setCountryFilter,
    )
}

/**
 * Holds no view model reference: all data comes from uiState and every action leaves through the
 * callbacks.
 */
@Composable
internal fun DiscoveryCalendarTabContent(
    uiState: DiscoveryCalendarState,
    onRefresh: () -> Unit = {},
    onEventClick: (CalendarEventItem.Event) -> Unit = {},
    showDatePicker: (Boolean) -> Unit,
    showCountryPicker: (Boolean) -> Unit,
    showVolatilityPicker: (Boolean) -> Unit,
    setDatePickerFilter: (filter: CalendarDatePickerFilter) -> Unit,
    requestNewEvents: () -> Unit,
    setVolatilityPickerFilter: (filter: CalendarVolatilityPickerFilter) -> Unit,
    setCountryFilter: (filter: CalendarCountryPickerFilter) -> Unit,
) {
    // One list state is shared by PagingEffect and the body, so paging follows the body's actual
    // scroll position.
    val lazyListState = rememberLazyListState()

    // totalLoadedItems is the size of the event list, so it grows as pages arrive and more events
    // are requested.
    PagingEffect(
        lazyListState = lazyListState,
        totalLoadedItems = uiState.events.size,
        requestNewItems = requestNewEvents
    )

    val pullToRefreshState = rememberPullToRefreshState()

    // The box and its custom indicator take the same refresh flag and state, so the spinner
    // matches the loading state.
    PullToRefreshBox(
        state = pullToRefreshState,
        isRefreshing = uiState.refreshIsLoading,
        onRefresh = { onRefresh() },
        indicator = {
            PullToRefreshDefaults.Indicator(
                modifier = Modifier
                    .align(Alignment.TopCenter),
                isRefreshing = uiState.refreshIsLoading,
                state = pullToRefreshState,
                containerColor = forexColors.primaryBackground,
                color = forexColors.primary
            )
        }
    ) {
        // The body is built from its inputs, then called with this, the PullToRefreshBox content
        // scope.
        DiscoveryCalendarTabContentBody(
            uiState = uiState,
            showDatePicker = showDatePicker,
            showCountryPicker = showCountryPicker,
            showVolatilityPicker = showVolatilityPicker,
            lazyListState = lazyListState,
            onEventClicked = onEventClick
        )(this)
    }

    // The three filter sheets sit outside the refresh box. Each one's visibility comes from state,
    // its onHide reports false back, and its onSave passes the chosen filter to the view model.
    CalendarDatePickerBottomSheet(
        visible = uiState.showDatePicker,
        onHide = { showDatePicker(false) },
        onSave = setDatePickerFilter
    )

    CalendarVolatilityPickerBottomSheet(
        visible = uiState.showVolatilityPicker,
        onHide = { showVolatilityPicker(false) },
        onSave = setVolatilityPickerFilter
    )

    CalendarCountryPickerBottomSheet(
        visible = uiState.showCountryPicker,
        onHide = { showCountryPicker(false) },
        onSave = setCountryFilter
    )

}
