/*
 * Keeps one composable lambda that builds a fixed TradingCentralEconomicEvent and draws it with
 * CalendarUpdatesListItem. The lambda first builds the event, then fetches a click handler that
 * does nothing, then calls the list item with the event and that handler. It skips its whole group
 * when changed and 3 equals 2 and the composer is skipping.
 */
package com.brilaria.feature.self_trading.shared_data.components.calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.brilaria.core.domain.calendar.model.TradingCentralEconomicEvent
import com.brilaria.designsystem.R

@Suppress("ClassName", "UNCHECKED_CAST")
internal object `ComposableSingletons$CalendarUpdatesListItemKt` {
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(474147492, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    474147492, changed, -1,
                    "com.brilaria.feature.self_trading.shared_data.components.calendar.ComposableSingletons\$CalendarUpdatesListItemKt.lambda-1.<anonymous> (CalendarUpdatesListItem.kt:100)"
                )
            }
            // A new event is built on each run of the lambda, and volatility 1 is paired with the
            // low-volatility label resource.
            val event = TradingCentralEconomicEvent(
                eventId = 123L,
                isCborEvent = true,
                commentsCount = "12",
                eventTime = "23",
                country = "",
                currency = "",
                eventName = "Event name",
                isExpired = "",
                volatility = 1,
                volatilityLabelRes = R.string.analytics_calendar_event_details_volatility_low,
                forecast = "",
                previous = 0,
                quality = "",
                urlFlag = "",
                countryFlag = R.drawable.ic_flag_ar,
                actual = "1.0",
                entryPrice = "3.0",
                tp = "2.0",
                sl = "",
                isImportant = true,
                locked = true,
                canPullUpNews = true,
            )
            // Remembered no-op click handler
            composer.startReplaceGroup(-455057232)
            var onAlertClicked = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet in this group. The first run stores the
            // lambda, and later runs get back the same instance, which keeps the handler argument
            // equal between recompositions.
            if (onAlertClicked == Composer.Empty) {
                onAlertClicked = { }
                composer.updateRememberedValue(onAlertClicked)
            }
            // The group must close before the list item is called, matching startReplaceGroup
            // above, so the remembered slot stays in its own group.
            composer.endReplaceGroup()
            // First and third parameters use their defaults (mask 5)
            CalendarUpdatesListItem(null, event, false, onAlertClicked as () -> Unit, composer, 3072, 5)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
