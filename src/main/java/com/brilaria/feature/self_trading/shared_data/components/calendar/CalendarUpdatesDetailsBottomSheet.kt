/*
 * Shows one economic calendar event in a modal bottom sheet with a drag handle: its name, its date
 * and time, a card with its flag and values, and then, only when there is data for them, a
 * volatility card and an "about" card. The public composable passes the caller's sheet state and
 * dismiss callback to ForexBottomSheet and renders the private content composable inside it. The
 * content column scrolls vertically, so a long description stays reachable inside the sheet. The
 * volatility text comes from a private helper that maps the level to a string resource.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.shared_data.components.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.calendar.model.TradingCentralEconomicEvent
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

/**
 * The caller creates and owns modalSheetState. onDismissRequest defaults to an empty lambda, so a
 * caller that must react to dismissal, for example by clearing the selected event, has to pass its
 * own.
 */
@Composable
fun CalendarUpdatesDetailsBottomSheet(
    item: TradingCentralEconomicEvent,
    onDismissRequest: () -> Unit = {},
    modalSheetState: SheetState
) {
    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = { onDismissRequest() },
        showDragHandle = true,
        content = { CalendarUpdatesDetailsBottomSheetContent(event = item) }
    )
}

@Composable
private fun CalendarUpdatesDetailsBottomSheetContent(event: TradingCentralEconomicEvent) {
    // The description is read once into a local, so the null-and-empty check further down and the
    // text it guards use the same value.
    val eventDescription = event.description
    // rememberScrollState keeps the scroll position across recompositions of this content.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = event.eventName,
            style = forexTypography.title3SemiBold16.copy(color = forexColors.primaryOnLight)
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = event.dateTime,
            style = forexTypography.body1Regular14
                .copy(color = forexColors.primaryOnLight)
                .copy(color = forexColors.secondaryOnLight)
        )

        Spacer(modifier = Modifier.height(12.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(forexColors.secondarySurface, RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The null contentDescription marks the flag as decorative. Modifier order matters
            // here: the 8dp rounded background fills the 20dp box, and the 4dp padding leaves a
            // 12dp area. The image is clipped to a circle inside that area.
            Image(
                painter = painterResource(event.flagRes),
                contentDescription = null,
                modifier = Modifier
                    .background(forexColors.primarySurface, RoundedCornerShape(8.dp))
                    .size(20.dp)
                    .padding(4.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.FillHeight
            )

            Spacer(modifier = Modifier.height(12.dp))

            CalendarEventValues(
                item = event,
                showRevised = true
            )
        }

        // A volatility of 0 hides the whole card. Levels 1 to 3 show the indicator with a matching
        // description. Any other nonzero value still shows the card and indicator, but the text
        // comes from UiText.Empty.
        if (event.volatility != 0) {
            Spacer(modifier = Modifier.height(16.dp))

            Column(
                modifier = Modifier
                    .background(forexColors.secondarySurface, RoundedCornerShape(20.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CalendarEventVolatilityIndicator(item = event)

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = description(event.volatility).asString(),
                    style = forexTypography.body1Regular14.copy(color = forexColors.primaryOnLight)
                )
            }
        }

        // Both a null and an empty description skip this card, so an "about" header is never shown
        // without text under it.
        if (eventDescription != null && eventDescription.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))

            Column(
                modifier = Modifier
                    .background(forexColors.secondarySurface, RoundedCornerShape(20.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.analytics_calendar_event_details_about),
                    style = forexTypography.title4SemiBold14.copy(color = forexColors.primaryOnLight)
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = eventDescription ?: "",
                    style = forexTypography.body1Regular14.copy(color = forexColors.primaryOnLight)
                )
            }
        }
    }
}

/**
 * Maps the volatility level to description text, for example 3 gives the high-volatility
 * description resource. Values outside 1 to 3, such as 0, 4 or -1, fall through to UiText.Empty.
 */
@Composable
private fun description(volatility: Int): UiText =
    when (volatility) {
        1 -> UiText.StringResource(R.string.analytics_calendar_event_details_volatility_low_desc)
        2 -> UiText.StringResource(R.string.analytics_calendar_event_details_volatility_medium_desc)
        3 -> UiText.StringResource(R.string.analytics_calendar_event_details_volatility_high_desc)
        else -> UiText.Empty
    }
