/*
 * Holds the composable item lambdas for the discovery calendar list in a single object. Callers
 * that use these fields get the same lambda instances instead of new ones. One lambda fills the
 * list with a padded empty-events view, and the other shows a shimmer placeholder for a date
 * header.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.feature.self_trading.discovery.components.DiscoveryEmptyEvents
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarUpdatesDateShimmer

/**
 * Each field is a var, so it can be reassigned within the module.
 */
object ComposableSingletonsDiscoveryCalendarTabKt {
    // Empty-state item of the calendar list
    internal var `lambda-1`: @Composable ((LazyItemScope) -> Unit) = {
        DiscoveryEmptyEvents(
            Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 40.dp, end = 32.dp, bottom = 40.dp)
        )
    }

    // Date header placeholder shown while loading
    internal var `lambda-2`: @Composable ((LazyItemScope) -> Unit) = {
        CalendarUpdatesDateShimmer()
    }
}
