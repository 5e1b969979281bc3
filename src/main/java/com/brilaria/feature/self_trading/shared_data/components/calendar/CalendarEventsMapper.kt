/*
 * Turns remote economic calendar events into display models and arranges them for the calendar
 * list. Events go through mapEventsToTradingCentral, which filters, converts and sorts them. They
 * then go through mapTradingCentralToCalendarItems, which groups them under a time header. Last,
 * they go through groupCalendarItemsByDates, which buckets those groups by date, or through
 * selectLatestEventsForCollapsedList, which trims them to the newest few. Day-long events are
 * always handled in UTC. Other events use the device zone when the local-time setting is on, and
 * CET otherwise.
 */
package com.brilaria.feature.self_trading.shared_data.components.calendar

import android.icu.text.CompactDecimalFormat
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.calendar.model.EventFilters
import com.brilaria.core.domain.calendar.model.RemoteTradingCentralEconomicEvent
import com.brilaria.core.domain.calendar.model.TradingCentralEconomicEvent
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.utils.CodeToFlagConverter
import com.brilaria.core.domain.utils.CurrentTime
import com.brilaria.designsystem.R
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class CalendarEventsMapper @Inject constructor(
    @LocaleQualifier private val locale: () -> String,
    private val settingsWrapper: Settings,
    private val currentTime: CurrentTime,
    private val codeToFlagConverter: CodeToFlagConverter
) {

    /**
     * Parses timestamps that carry their own offset, so the source zone is taken from the string
     * itself.
     */
    private val eventDateInputFormat =
        DateTimeFormatter.ISO_OFFSET_DATE_TIME

    /**
     * These formatters use the device locale as read when the mapper is built, not the locale
     * supplied per call.
     */
    private val eventTimeOutputFormat =
        DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
    private val eventDateOutputFormat =
        DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault())
    private val eventDateTimeOutputFormat =
        DateTimeFormatter.ofPattern("dd/MM/yyyy, HH:mm", Locale.getDefault())


    /**
     * Volatility and country filters run before conversion; the expiry filter runs after it,
     * because it needs the converted time. When filters is null, every filter passes, so expired
     * events are kept. The output is sorted ascending by epoch millis.
     */
    fun mapEventsToTradingCentral(
        events: List<RemoteTradingCentralEconomicEvent>,
        filters: EventFilters? = null
    ): List<TradingCentralEconomicEvent> {
        // Only "ru" gives Russian number formatting; every other value falls back to English.
        val locale = if (locale() == "ru") {
            Locale("ru")
        } else {
            Locale.ENGLISH
        }
        val currentTime = currentTime.currentTimeMillis()
        val timeZone = TimeZone.getDefault()
        return events
            .asSequence()
            .filter { event ->
                filters == null ||
                        filters.volatility.isEmpty() ||
                        filters.volatility.contains(event.importance.textToVolatility())
            }
            .filter { event ->
                filters == null ||
                        filters.country.isEmpty() ||
                        filters.country.contains(event.regionCode)
            }
            .map { event ->
                event.applyTradingCentral(locale, event)
            }
            .filter { event ->
                filters == null ||
                        filters.includeExpiredEvents ||
                        !event.hasTradingCentralExpired(
                            currentTime,
                            timeZone,
                            event
                        )
            }
            .sortedBy { it.timeMillis }
            .toList()
    }

    /**
     * groupBy keeps first-seen key order, so input that is sorted by time gives groups in time
     * order. Each group's header shows only the time part of its key.
     */
    fun mapTradingCentralToCalendarItems(
        events: List<TradingCentralEconomicEvent>
    ): List<CalendarEventsForDate> = events
        .groupBy { it.dateTime to it.time }
        .map { (key, events) ->
            CalendarEventsForDate(
                CalendarEventItem.Date(key.second),
                events.map { CalendarEventItem.Event(it) }
            )
        }

    fun groupCalendarItemsByDates(
        allEvents: List<CalendarEventsForDate>
    ): List<CalendarEventsGroupedByDate> {
        val dateFormat = SimpleDateFormat(
            "dd.MM.yyyy",
            Locale.getDefault()
        )
        // Groups use the first event's date in the same zone its date is displayed in. An empty
        // group falls back to epoch 0.
        return allEvents.groupBy { calendarEvent ->
            val event = calendarEvent.events.getOrNull(0)?.event
            // The formatter is shared, so its zone is reset for each group before formatting.
            dateFormat.timeZone = when {
                event?.allDay == true -> TimeZone.getTimeZone("UTC")
                settingsWrapper.useLocalTime -> TimeZone.getDefault()
                else -> TimeZone.getTimeZone("CET")
            }
            dateFormat.format(Date(event?.timeMillis ?: 0L))
        }.map { CalendarEventsGroupedByDate(it.key, it.value) }
    }

    /**
     * Keeps the last COLLAPSED_EVENTS_COUNT events overall, walking groups from the end and
     * prepending. For example, groups A(3 events) and B(1) give B with its event plus A with only
     * its last event. Groups with no kept events before the limit is hit are dropped, since the
     * loop stops early.
     */
    fun selectLatestEventsForCollapsedList(
        events: List<CalendarEventsForDate>
    ): List<CalendarEventsForDate> {
        val allEventsCount = events.sumOf {
            it.events.size
        }
        // At or under the limit, the input is returned unchanged. This also keeps first() below
        // from running on an empty list.
        if (allEventsCount <= COLLAPSED_EVENTS_COUNT) return events
        var latestEventsCount = 0
        val reversedEvents = events.asReversed()
        return buildList {
            for (groupedEvents in reversedEvents) {
                if (latestEventsCount >= COLLAPSED_EVENTS_COUNT) break
                val groupLatestEvents = groupedEvents.events.takeLast(
                    COLLAPSED_EVENTS_COUNT - latestEventsCount
                )
                add(
                    index = 0,
                    CalendarEventsForDate(
                        date = groupedEvents.date,
                        events = groupLatestEvents
                    )
                )
                latestEventsCount += groupLatestEvents.size
            }
            // If the earliest kept group has no events, it is replaced by the full last input
            // group.
            if (this.first().events.isEmpty()) {
                this[0] = reversedEvents.first()
            }
        }
    }

    private fun RemoteTradingCentralEconomicEvent.applyTradingCentral(
        locale: Locale,
        event: RemoteTradingCentralEconomicEvent
    ): TradingCentralEconomicEvent {
        val eventTimeZone = if (isDayLongEvent) {
            TimeZone.getTimeZone("UTC")
        } else {
            if (settingsWrapper.useLocalTime) {
                TimeZone.getDefault()
            } else {
                TimeZone.getTimeZone("CET")
            }
        }
        // The zone change does not move the instant; the chosen zone only matters when the instant
        // is formatted below.
        val eventTimeAtUserTimeZone = ZonedDateTime.ofInstant(
            OffsetDateTime
                .parse(event.eventTime, eventDateInputFormat)
                .toInstant(),
            ZoneId.of(eventTimeZone.id)
        ).toInstant()
        // Day-long events show the placeholder instead of a clock time.
        val eventTime = if (event.isDayLongEvent) {
            ALL_DAY_PLACEHOLDER
        } else {
            eventTimeOutputFormat.format(eventTimeAtUserTimeZone.atZone(ZoneId.of(eventTimeZone.id)))
        }
        val actualValue = event.actual.formatTradingCentralAmountValue(
            locale = locale,
            currency = event.currency,
            format = event.unit
        )
        val previousValue = event.previous.formatTradingCentralAmountValue(
            locale = locale,
            currency = event.currency,
            format = event.unit
        )
        val forecastValue = event.forecast.formatTradingCentralAmountValue(
            locale = locale,
            currency = event.currency,
            format = event.unit
        )
        val revisedValue = event.revised.formatTradingCentralAmountValue(
            locale = locale,
            currency = event.currency,
            format = event.unit
        )
        // The previous value shown is the revised value when one exists, otherwise the raw
        // previous value. The previousPresent flag still reflects only the raw previous field.
        val eventValue = revisedValue.ifBlank {
            previousValue
        }


        return TradingCentralEconomicEvent(
            eventTimeAtUserTimeZone.toEpochMilli(),
            event.isDayLongEvent,
            eventDateOutputFormat.format(
                eventTimeAtUserTimeZone.atZone(
                    ZoneId.of(eventTimeZone.id)
                )
            ),
            eventTimeOutputFormat.format(
                eventTimeAtUserTimeZone.atZone(
                    ZoneId.of(eventTimeZone.id)
                )
            ),
            eventDateTimeOutputFormat.format(
                eventTimeAtUserTimeZone.atZone(
                    ZoneId.of(eventTimeZone.id)
                )
            ),
            displayTime = eventTime,
            eventName = event.eventTitle,
            description = event.description,
            volatility = event.importance.textToVolatility(),
            volatilityTextRes = event.importance.textToVolatility().toVolatilityTextRes(),
            countryCode = event.regionCode,
            volatilityDrawableRes = R.drawable.ic_volatility_16,
            currencyAndFlag = listOfNotNull(event.currency, event.regionCode).joinToString(" "),
            currency = event.currency,
            flagRes = codeToFlagConverter.getFlagRes(event.regionCode),
            actual = actualValue,
            previous = eventValue,
            forecast = forecastValue,
            revised = revisedValue,
            actualPresent = event.actual != null,
            previousPresent = event.previous != null,
            forecastPresent = event.forecast != null
        )
    }

    /**
     * A day-long event expires only once its UTC date is before today's date in the user's zone,
     * so it stays visible for the whole day. A timed event expires as soon as its instant has
     * passed.
     */
    private fun TradingCentralEconomicEvent.hasTradingCentralExpired(
        currentTimeMillis: Long,
        userTimeZone: TimeZone,
        economicEvent: TradingCentralEconomicEvent
    ): Boolean {
        val eventTime = Instant.ofEpochMilli(economicEvent.timeMillis)
            .atZone(if (economicEvent.allDay) ZoneId.of("UTC") else userTimeZone.toZoneId())
        val nowTime = Instant.ofEpochMilli(currentTimeMillis)
            .atZone(userTimeZone.toZoneId())
        return if (economicEvent.allDay) {
            eventTime.toLocalDate().isBefore(nowTime.toLocalDate())
        } else {
            eventTime.isBefore(nowTime)
        }
    }

    /**
     * Null gives an empty string. When a unit is set, the raw Double text is used with the unit,
     * so 2.5 with "%" gives "2.5 %", and the currency is ignored. Otherwise compact notation is
     * used, so 1500000.0 in English gives "1.5M", or "USD 1.5M" with a currency.
     */
    private fun Double?.formatTradingCentralAmountValue(
        locale: Locale,
        currency: String?,
        format: String?
    ): String {
        if (this == null) return ""
        if (format != null) {
            return "$this $format"
        }
        val formattedValue = CompactDecimalFormat.getInstance(
            locale,
            CompactDecimalFormat.CompactStyle.SHORT
        ).apply {
            maximumFractionDigits = 5
            maximumSignificantDigits = 5
            minimumSignificantDigits = 0
        }.format(this)
        return if (currency != null) "$currency $formattedValue" else formattedValue
    }

    /**
     * Unknown levels map to resource id 0, so callers get no string resource for them.
     */
    private fun Int.toVolatilityTextRes() = when (this) {
        1 -> R.string.calendar_low
        2 -> R.string.calendar_medium
        3 -> R.string.calendar_high
        else -> 0
    }

    /**
     * Matching is exact and case-sensitive; null or any other text gives level 0.
     */
    private fun String?.textToVolatility() = when (this) {
        "low" -> 1
        "medium" -> 2
        "high" -> 3
        else -> 0
    }


    companion object {
        private const val ALL_DAY_PLACEHOLDER = "24h"
        /**
         * The maximum number of events kept in the collapsed list.
         */
        private const val COLLAPSED_EVENTS_COUNT = 2
    }
}
