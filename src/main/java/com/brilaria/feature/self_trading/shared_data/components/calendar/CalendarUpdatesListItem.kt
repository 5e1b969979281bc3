/*
 * Renders one economic calendar event as a title above a rounded, clickable card. The card holds a
 * row with the country flag, the volatility indicator and a chevron, followed by the event's
 * figures when any of actual, forecast or previous is present. The component keeps no state of its
 * own: the caller owns `expanded`, passes it through to CalendarEventValues and decides on each
 * `onItemClicked` whether to change it.
 */
package com.brilaria.feature.self_trading.shared_data.components.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.calendar.model.TradingCentralEconomicEvent
import com.brilaria.designsystem.R
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

@Composable
fun CalendarUpdatesListItem(
    modifier: Modifier = Modifier,
    item: TradingCentralEconomicEvent,
    expanded: Boolean = false,
    onItemClicked: () -> Unit
) {
    // True if at least one of the three present flags is set; when all three are false, the whole
    // values section is left out.
    val containsValues = item.actualPresent || item.forecastPresent || item.previousPresent
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = item.eventName,
            style = forexTypography.title4SemiBold14.copy(
                color = forexColors.primaryOnLight
            )
        )
        // Modifier order matters: background comes before the click handler and padding, so the
        // shaded shape and the click area both include the 16dp inset, while the content sits
        // inside it. Only this card reacts to clicks, not the title above it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = forexColors.secondarySurface,
                    RoundedCornerShape(16.dp)
                )
                .noIndicationClickable { onItemClicked() }
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                // The 8dp rounded background is drawn at the full 20dp size, then 4dp of padding
                // on each side leaves a 12dp area (20 − 2×4), which is clipped to a circle for the
                // flag.
                Image(
                    modifier = Modifier
                        .background(
                            color = forexColors.primarySurface,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .size(20.dp)
                        .padding(4.dp)
                        .clip(CircleShape)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(item.flagRes),
                    contentDescription = null,
                    contentScale = ContentScale.FillHeight
                )
                Spacer(modifier = Modifier.size(4.dp))
                CalendarEventVolatilityIndicator(item = item)
                // Weighted spacer takes all leftover width, pushing the chevron to the row's end.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(R.drawable.ic_chevron_24),
                    contentDescription = null,
                    tint = forexColors.primaryOnLight
                )
            }
            // The 12dp spacer sits inside the condition so that no gap is left below the row when
            // there are no values.
            if (containsValues) {
                Spacer(modifier = Modifier.size(12.dp))
                CalendarEventValues(item, expanded)
            }
        }
    }
}

@androidx.compose.ui.tooling.preview.PreviewLightDark
@Composable
private fun CalendarUpdatesListItemPreview() {
    ForexTheme {
    }
}
