/*
 * Immutable UI state for the discovery calendar tab, covering the grouped events, the selected
 * date type, the loading flags and which picker sheets are open. The defaults start in a loading
 * state for today's events.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar

import com.brilaria.core.domain.calendar.model.CalendarType
import com.brilaria.feature.self_trading.discovery.components.calendar_filters.CalendarFiltersState
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarEventsGroupedByDate

data class DiscoveryCalendarState(
    val events: List<CalendarEventsGroupedByDate> = emptyList(),
    val type: CalendarType = CalendarType.TODAY,
    val isLoading: Boolean = true,
    val refreshIsLoading: Boolean = false,
    val calendarFilters: CalendarFiltersState = CalendarFiltersState(),
    val showDatePicker: Boolean = false,
    val isPagingActive: Boolean = false,
    val shimmerItemsOrder: List<Int> = (0..3).shuffled(),
    val showVolatilityPicker: Boolean = false,
    val showCountryPicker: Boolean = false,
)
