/*
 * Holds two stored composable lambdas that each draw CalendarFilters in its picked-date state,
 * with a fixed range label and 4 dp padding, so calling either one shows the same static filter
 * bar.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar_filters

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText

object ComposableSingletons {
    /**
     * The three empty lambdas passed as callbacks mean taps on this bar do nothing.
     */
    internal val lambda1: @Composable () -> Unit = {
        CalendarFilters(CalendarFiltersState(
            datePicked = true,
            dateText = UiText.DynamicString("19.05 - 25.05.2020")
        ), {}, {}, {}, modifier = Modifier.padding(4.dp))
    }

    internal val lambda2: @Composable () -> Unit = {
        CalendarFilters(CalendarFiltersState(
            datePicked = true,
            dateText = UiText.DynamicString("19.05 - 25.05.2020")
        ), {}, {}, {}, modifier = Modifier.padding(4.dp))
    }
}
