/*
 * Renders the calendar tab of the discovery screen: a horizontally scrolling filter row on top,
 * then either a list of shimmer placeholders while loading or the loaded events grouped by date.
 * The class holds the state and callbacks, and invoke builds the whole layout from them on each
 * composition. Each filter chip only opens its picker by passing true to the matching callback.
 * The caller's LazyListState is attached only to the loaded list, so the caller owns that scroll
 * position.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.theme.forexColors
import com.brilaria.feature.self_trading.discovery.components.DiscoveryEmptyEvents
import com.brilaria.feature.self_trading.discovery.components.calendar_filters.CalendarFilters
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarEventItem
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarUpdatesDateShimmer

/**
 * Bundles the state and callbacks so the body can be called like a function inside a Box; this
 * code only ever passes true to the three picker callbacks.
 */
internal class DiscoveryCalendarTabContentBody(
    private val uiState: DiscoveryCalendarState,
    private val showDatePicker: (Boolean) -> Unit,
    private val showCountryPicker: (Boolean) -> Unit,
    private val showVolatilityPicker: (Boolean) -> Unit,
    private val lazyListState: LazyListState,
    private val onEventClicked: (CalendarEventItem.Event) -> Unit,
) {
    @Composable
    operator fun invoke(box: BoxScope) {
        Column(
            modifier = Modifier
                .background(forexColors.primaryBackground)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each click lambda wraps its callback with true. horizontalScroll comes before
            // padding, so the start inset lies inside the scrolling content and moves with the
            // chips. No end padding is applied.
            CalendarFilters(
                uiState.calendarFilters,
                { showDatePicker(true) },
                { showCountryPicker(true) },
                { showVolatilityPicker(true) },
                Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        bottom = 24.dp,
                    ),
                16.dp,
            )

            // While loading, the events list and its lazyListState are not composed. The shimmer
            // list gets no state, so it always starts at the top.
            if (uiState.isLoading) {
                // Placeholder for the date label while events are loading
                Box(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                        )
                        .size(38.dp, 16.dp)
                        .background(
                            color = forexColors.primarySurface,
                            shape = RoundedCornerShape(12.dp),
                        ),
                )

                LazyColumn(
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each element of shimmerItemsOrder becomes one shimmer row, and its value,
                    // converted with toLong, is that row's seed. The order of the list therefore
                    // decides which seed each row gets.
                    items(uiState.shimmerItemsOrder) {
                        CalendarUpdatesDateShimmer(seed = it.toLong())
                    }
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = lazyListState,
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // An empty map still shows DiscoveryEmptyEvents, and the paging indicator
                    // below can be appended after it.
                    if (uiState.events.isEmpty()) {
                        item {
                            DiscoveryEmptyEvents()
                        }
                    }

                    // Each entry is destructured into a date and its events, which shadow
                    // uiState.events inside the lambda. Each entry emits one label item, then one
                    // item per event. For example, two dates with 3 and 1 events give 2 labels and
                    // 4 event rows, six items in all.
                    uiState.events.onEachIndexed { index, (date, events) ->
                        item { DateLabelItem(index = index, date = date)(this) }
                        // The whole group is passed as both items and events, and eventIndex
                        // selects the row to draw.
                        items(events.size) { eventIndex -> DateEventsItem(items = events, onEventClicked = onEventClicked, events = events)(this, eventIndex) }
                    }
                    // The progress row is added last, so it always follows the final date group.
                    if (uiState.isPagingActive) {
                        item { ItemLoadingProgressIndicator() }
                    }
                }
            }
        }
    }
}
