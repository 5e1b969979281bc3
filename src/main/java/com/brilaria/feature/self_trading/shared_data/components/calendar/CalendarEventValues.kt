/*
 * Renders an economic-calendar event's actual, forecast and previous figures as a row of three
 * equal-width slots, each showing a value above a caption. CalendarEventValues decides what each
 * slot shows and hands it to EventValue, which lays out the two texts. When a revised figure
 * exists and showRevised is set, a coroutine flips a remembered flag every two seconds. That flag
 * makes the third slot alternate its label and value together between Previous and Revised from.
 */
package com.brilaria.feature.self_trading.shared_data.components.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.calendar.model.TradingCentralEconomicEvent
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun CalendarEventValues(
    item: TradingCentralEconomicEvent,
    showRevised: Boolean
) {
    // With none of the three figures present nothing is emitted, not even an empty row; a single
    // present figure is enough to draw all three slots.
    if (!item.actualPresent && !item.forecastPresent && !item.previousPresent) return

    // Both a non-empty revised string and the caller's flag are required; without either the flag
    // is never toggled and the third slot stays on Previous.
    val canShowRevised = item.revised.isNotEmpty() && showRevised

    // Blink flag: true -> "Revised from", false -> "Previous"
    val swapFlag = remember { mutableStateOf(false) }

    // Blink only when a revised value can be shown
    LaunchedEffect(canShowRevised) {
        // The effect is keyed on canShowRevised, so it is cancelled and relaunched whenever that
        // value changes, which also ends the loop below.
        if (!canShowRevised) return@LaunchedEffect
        while (isActive) {
            // The delay comes before the toggle, so the slot starts on Previous and switches at 2
            // s, back at 4 s, and so on.
            delay(2_000)
            swapFlag.value = !swapFlag.value
        }
    }

    // The third slot's warning colour depends only on revised being non-empty, not on showRevised,
    // so it can be highlighted while still showing Previous.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        // Actual
        EventValue(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.calendar_actual),
            value = item.actual,
            present = item.actualPresent
        )
        // Forecast
        EventValue(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.calendar_forecast),
            value = item.forecast,
            present = item.forecastPresent
        )
        // Blinking slot: shows Previous/Revised and their values together
        EventValue(
            modifier = Modifier.weight(1f),
            label = if (swapFlag.value) stringResource(R.string.calendar_revised_from) else stringResource(R.string.calendar_previous),
            value = if (swapFlag.value) item.revised else item.previous,
            color = if (item.revised.isNotEmpty()) ForexTheme.colors.warning else ForexTheme.colors.primaryOnLight,
            present = item.previousPresent
        )
    }
}

@Composable
private fun EventValue(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    color: Color = ForexTheme.colors.primaryOnLight,
    present: Boolean = true
) {
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When present is false a dash replaces the value; the third slot uses previousPresent
        // even while showing the revised value.
        Text(
            text = if (present) value else "-",
            style = ForexTheme.typography.body1Medium14.copy(color = color),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible
        )
        // Fixed 2 dp gap separating the value from its caption.
        Spacer(Modifier.size(2.dp))
        Text(
            text = label,
            style = ForexTheme.typography.caption2Regular12.copy(color = ForexTheme.colors.secondaryOnLight),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible
        )
    }
}
