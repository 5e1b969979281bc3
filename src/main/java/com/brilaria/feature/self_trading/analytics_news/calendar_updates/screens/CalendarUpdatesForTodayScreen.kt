/*
 * Renders a screen of calendar events grouped by date, with a modal bottom sheet that shows the
 * details of a tapped event. Two remembered states, the selected event and a shown flag, are set
 * together when an event is tapped and cleared together when the sheet is dismissed. The sheet is
 * composed only while both are set. The system back press and the app bar's navigation action both
 * call onBack. Each date group is drawn as a rounded card with a date header followed by its
 * events.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.analytics_news.calendar_updates.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarEventItem
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarEventsForDate
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarUpdatesDateListItem
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarUpdatesDetailsBottomSheet
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarUpdatesListItem

@Composable
internal fun CalendarUpdatesForTodayScreen(
    list: List<CalendarEventsForDate>,
    onBack: () -> Unit
) {
    // With skipPartiallyExpanded set to true, the sheet skips the half-height stop and opens
    // straight to full expansion.
    val calendarUpdatesBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var isCalendarUpdatesBottomSheetShown by remember { mutableStateOf(false) }
    // Stays null until an event is tapped, so the sheet has no event to show before that.
    var selectedCalendarEventState: CalendarEventItem.Event? by remember { mutableStateOf(null) }
    // While this screen is composed, the system back press goes to the same onBack callback as the
    // app bar.
    BackHandler { onBack() }
    Scaffold(
        topBar = {
            ForexAppBar(
                title = UiText.StringResource(R.string.instrument_calendar_updates_header),
                onNavigateClicked = onBack
            )
        },
        containerColor = ForexTheme.colors.primaryBackground
    ) { innerPadding ->
        selectedCalendarEventState?.let { event ->
            if (isCalendarUpdatesBottomSheetShown) {
                // Dismissing resets both states, so the next tap reopens the sheet with a fresh
                // selection.
                CalendarUpdatesDetailsBottomSheet(
                    item = event.event,
                    modalSheetState = calendarUpdatesBottomSheetState,
                    onDismissRequest = {
                        isCalendarUpdatesBottomSheetShown = false
                        selectedCalendarEventState = null
                    }
                )
            }
        }
        // Padding is applied twice: the scaffold's inner padding first, so the list clears the top
        // bar, then a 16dp margin inside that.
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each element is destructured into its date and its events, and each element becomes
            // one card.
            items(list) { element ->
                val (date, eventsList) = element
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = ForexTheme.colors.primarySurface,
                            shape = RoundedCornerShape(20.dp)
                        )
                        .padding(16.dp)
                ) {
                    CalendarUpdatesDateListItem(
                        time = date.date
                    )
                    // A tap stores the tapped event before raising the flag, so the sheet has an
                    // event when it appears.
                    eventsList.forEachIndexed { index, eventItem ->
                        CalendarUpdatesListItem(
                            item = eventItem.event,
                            onItemClicked = {
                                selectedCalendarEventState = eventItem
                                isCalendarUpdatesBottomSheetShown = true
                            }
                        )
                        // Spacers go only between events. For example, three events get two 20dp
                        // gaps and none after the last one.
                        if (index != eventsList.lastIndex) {
                            Spacer(modifier = Modifier.height(20.dp))
                        }
                    }
                }
            }
        }
    }
}
