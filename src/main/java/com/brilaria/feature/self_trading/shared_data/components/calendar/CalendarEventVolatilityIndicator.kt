package com.brilaria.feature.self_trading.shared_data.components.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.calendar.model.TradingCentralEconomicEvent
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

/**
 * A Composable that displays the volatility level (Low, Medium, High) of an economic event
 * with a colored indicator and text.
 *
 * @param item TradingCentralEconomicEvent containing volatility level information.
 */
@Composable
fun CalendarEventVolatilityIndicator(item: TradingCentralEconomicEvent) {
    // Only 0 hides the whole chip. Any other value outside 1..3 still draws the padded background,
    // with no dot and UiText.Empty as its label.
    if (item.volatility != 0) {
        Row(
            modifier = Modifier
                .background(
                    color = forexColors.primarySurface,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            VolatilityIndicator(item.volatility)
            // Separates the dot from the label. It is kept even when the dot is skipped.
            Spacer(Modifier.size(4.dp))
            Text(
                text = volatilityText(item.volatility).asString(),
                style = forexTypography.body2Medium12.copy(
                    color = forexColors.primaryOnLight
                )
            )
        }
    }
}

/**
 * Displays a colored dot indicating volatility level.
 *
 * @param volatility Integer representing volatility level (1 = Low, 2 = Medium, 3 = High)
 */
@Composable
private fun VolatilityIndicator(volatility: Int) {
    // Values outside 1..3 return before the Box is emitted, so no dot is drawn. The Spacer after
    // it still adds 4dp.
    val color = when (volatility) {
        1 -> forexColors.successButtonDefault  // Low volatility
        2 -> forexColors.warning               // Medium volatility
        3 -> forexColors.dangerousPrimaryButtonDefault  // High volatility
        else -> return // No indicator for unknown volatility levels
    }
    Box(
        modifier = Modifier
            .size(8.dp)
            .clip(CircleShape)
            .background(color)
    )
}

/**
 * Maps volatility integer values to user-facing localized strings.
 *
 * @param volatility Integer representing volatility level.
 * @return UiText corresponding to volatility level.
 */
private fun volatilityText(volatility: Int): UiText {
    // Keep these keys in step with VolatilityIndicator, so each colour is paired with the matching
    // label for the same level.
    return when (volatility) {
        1 -> UiText.StringResource(R.string.calendar_low)
        2 -> UiText.StringResource(R.string.calendar_medium)
        3 -> UiText.StringResource(R.string.calendar_high)
        else -> UiText.Empty
    }
}

/**
 * Preview of the volatility indicator component for Low Volatility event.
 */
@Preview
@Composable
private fun CalendarEventLowVolatilityIndicatorPreview() {
    ForexTheme {
        // Only volatility matters to this component, so each preview copies the shared sample and
        // overrides that field alone.
        CalendarEventVolatilityIndicator(
            PreviewTradingCentralEconomicEvent.copy(volatility = 1)
        )
    }
}

/**
 * Preview of the volatility indicator component for Medium Volatility event.
 */
@Preview
@Composable
private fun CalendarEventMediumVolatilityIndicatorPreview() {
    ForexTheme {
        CalendarEventVolatilityIndicator(
            PreviewTradingCentralEconomicEvent.copy(volatility = 2)
        )
    }
}

/**
 * Preview of the volatility indicator component for High Volatility event.
 */
@Preview
@Composable
private fun CalendarEventHighVolatilityIndicatorPreview() {
    ForexTheme {
        CalendarEventVolatilityIndicator(
            PreviewTradingCentralEconomicEvent.copy(volatility = 3)
        )
    }
}

/**
 * Sample economic event for preview usage with default dummy data.
 */
internal val PreviewTradingCentralEconomicEvent = TradingCentralEconomicEvent(
    timeMillis = 0L,
    allDay = false,
    date = "",
    time = "",
    dateTime = "",
    displayTime = "",
    eventName = "",
    description = null,
    volatility = 0,
    volatilityTextRes = 0,
    countryCode = "",
    volatilityDrawableRes = 0,
    currencyAndFlag = "",
    currency = null,
    flagRes = 0,
    actual = "0.0",
    previous = "0.0",
    forecast = "0.0",
    revised = "0.0",
    actualPresent = false,
    previousPresent = false,
    forecastPresent = false,
)
