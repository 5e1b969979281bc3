/*
 * Renders an instrument-overview section of economic calendar events grouped by date. It shows one
 * of three states: a loading shimmer, an empty-state message, or the grouped list. For the grouped
 * list, each date group is drawn as a date header followed by its event rows. Tapping a row passes
 * that row's underlying event to the caller, and the section-level click is handed to the
 * container as its show-all action.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.components.calendar_updates

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.calendar.model.TradingCentralEconomicEvent
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.feature.self_trading.instrument_card.overview.components.InstrumentDataSection
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarEventItem
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarEventsForDate
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarUpdatesDateListItem
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarUpdatesListItem
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarUpdatesShimmer

@Composable
fun CalendarUpdatesSection(
    modifier: Modifier = Modifier,
    list: List<CalendarEventsForDate>,
    isLoading: Boolean,
    onItemClicked: (TradingCentralEconomicEvent) -> Unit,
    onSectionClick: (() -> Unit)?
) {
    // Only consulted when not loading, so the shimmer wins even if the list already has items.
    val isEmpty = list.isEmpty()
    InstrumentDataSection(
        modifier = modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
        title = stringResource(R.string.instrument_calendar_updates_header),
        onShowAllClick = onSectionClick,
        content = {
            if (isLoading) {
                CalendarUpdatesShimmer()
            } else if (isEmpty) {
                Text(
                    text = stringResource(R.string.instrument_calendar_updates_empty),
                    style = ForexTheme.typography.body1Regular14.copy(
                        color = forexColors.primaryOnLight
                    )
                )
            } else {
                list.forEachIndexed { dateIndex, eventsForDate ->
                    val date: CalendarEventItem.Date = eventsForDate.date
                    val events: List<CalendarEventItem.Event> = eventsForDate.events
                    // Spacers go only between groups, never above the first: three groups give two
                    // 8dp gaps, before the second and third.
                    if (dateIndex != 0) {
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    // The header is drawn even when a group's event list is empty.
                    CalendarUpdatesDateListItem(time = date.date)
                    events.forEach { eventItem ->
                        val event: TradingCentralEconomicEvent = eventItem.event
                        // Keyed on both the callback and the item, so each row keeps the same
                        // lambda instance across recompositions until either key changes.
                        val onClick = remember(onItemClicked, eventItem) {
                            { onItemClicked(eventItem.event) }
                        }
                        CalendarUpdatesListItem(
                            item = event,
                            onItemClicked = onClick
                        )
                        // Uses equality, not position, so any event equal to the last one also
                        // gets no 16dp gap after it.
                        if (eventItem != events.last()) {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
        }
    )
}
