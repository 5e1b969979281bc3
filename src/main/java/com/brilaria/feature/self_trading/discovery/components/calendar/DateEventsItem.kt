/*
 * Renders one lazy-list entry as a rounded card for a single date. The entry is read from items at
 * the given index and cast to CalendarEventsForDate. Its date becomes the header, and each of its
 * events follows as an expanded row. Tapping a row passes that event to onEventClicked.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarEventItem
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarEventsForDate
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarUpdatesDateListItem
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarUpdatesListItem

internal class DateEventsItem(
    private val items: List<Any?>,
    private val onEventClicked: (CalendarEventItem.Event) -> Unit,
    private val events: List<Any?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the entry at index is not a CalendarEventsForDate, and
        // throws IndexOutOfBoundsException if index is outside items.
        val date = items[index] as CalendarEventsForDate
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ForexTheme.colors.primarySurface,
                    RoundedCornerShape(20.dp)
                )
                .padding(
                    all = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CalendarUpdatesDateListItem(
                time = date.date.date
            )
            // Rows follow the order of date.events, with every row shown expanded.
            date.events.forEachIndexed { i, event ->
                CalendarUpdatesListItem(
                    onItemClicked = {
                        onEventClicked(event)
                    },
                    item = event.event,
                    expanded = true
                )
                // The gap is left out only when i equals the last index of the constructor's
                // events list, not of date.events. For example, if events holds three entries, no
                // spacer follows i = 2.
                if (i != events.size - 1) {
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        }
    }
}
