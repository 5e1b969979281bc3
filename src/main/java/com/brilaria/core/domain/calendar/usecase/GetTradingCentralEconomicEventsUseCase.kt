/*
 * Loads one page of economic calendar events from the Trading Central service for a chosen day or
 * date range. invoke reads the current session, reuses its stored token or fetches one and saves
 * it back, then picks a language and a time zone. It builds start and end strings that cover whole
 * days and passes them with the token to CalendarEventsService. Both format helpers share
 * eventTimeRangeFormatTest and get the same offset and zone, so both ends of the range carry the
 * same suffix.
 */
package com.brilaria.core.domain.calendar.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.calendar.model.CalendarType
import com.brilaria.core.domain.calendar.model.RemoteTradingCentralEconomicEvent
import com.brilaria.core.domain.calendar.service.CalendarEventsService
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.storage.settings.repository.Settings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class GetTradingCentralEconomicEventsUseCase @Inject constructor(
    private val calendarEventsService: CalendarEventsService,
    private val settingsWrapper: Settings,
    private val sessionRepository: SessionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<List<RemoteTradingCentralEconomicEvent>>(dispatcher) {

    suspend operator fun invoke(
        type: CalendarType?,
        fromDate: Long,
        toDate: Long,
        locale: String,
        page: Int
    ) = forResult {
        // If there is no session, checkNotNull throws IllegalStateException with the message "No
        // session" before any network call is made.
        val session = checkNotNull(sessionRepository.getSessionRx().await().get()) { "No session" }
        // Fetch a token when the session has none and store it in the session
        val tradingCentralToken = session.tradingCentralToken ?: kotlin.run {
            calendarEventsService.getTradingCentralToken(session.user.id.toString()).await().also {
                // Saving the token lets later calls with the same session skip this request.
                sessionRepository.setTradingCentralToken(it)
            }
        }
        // Any locale other than exactly "ru", such as "ru-RU", falls back to "en".
        val lang = if (locale == "ru") "ru" else "en"
        val timeZone = if (settingsWrapper.useLocalTime) TimeZone.getDefault() else TimeZone.getTimeZone(
            "CET"
        )
        val zoneId = ZoneId.of(timeZone.id)
        // The offset is taken for the current instant, not for the requested dates. For example,
        // CET outside summer time gives "+01:00", and a zero offset gives "Z".
        val offset = zoneId.rules.getOffset(Instant.now())
        val offsetId = offset.id
        // A null type behaves like any type other than TODAY and TOMORROW and uses fromDate and
        // toDate. The two named cases ignore those arguments.
        val (startDate, endDate) = when (type) {
            CalendarType.TODAY -> {
                // The day is taken in zoneId.
                val currentDate = LocalDateTime.now(zoneId)
                getFormattedStartDate(
                    datetime = currentDate,
                    offsetId = offsetId,
                    timeZoneId = zoneId
                ) to
                    getFormattedEndDate(
                        datetime = currentDate,
                        offsetId = offsetId,
                        timeZoneId = zoneId
                    )
            }
            CalendarType.TOMORROW -> {
                val toDayDate = LocalDateTime.now(zoneId)
                // Only the date part reaches the formatters, so the midnight set here does not
                // change the output.
                val tomorrowDate = LocalDateTime.of(
                    toDayDate.year,
                    toDayDate.month,
                    toDayDate.dayOfMonth,
                    0,
                    0,
                    0
                ).plusDays(1)
                getFormattedStartDate(
                    datetime = tomorrowDate,
                    offsetId = offsetId,
                    timeZoneId = zoneId
                ) to
                    getFormattedEndDate(
                        datetime = tomorrowDate,
                        offsetId = offsetId,
                        timeZoneId = zoneId
                    )
            }
            else -> {
                // The day an epoch-millisecond instant falls on depends on zoneId. Only the dates
                // are kept, widened to the first and last second of those days.
                val fromC = LocalDateTime.ofInstant(Instant.ofEpochMilli(fromDate), zoneId)
                val toC = LocalDateTime.ofInstant(Instant.ofEpochMilli(toDate), zoneId)
                getFormattedStartDate(
                    datetime = fromC,
                    offsetId = offsetId,
                    timeZoneId = zoneId
                ) to
                    getFormattedEndDate(
                        datetime = toC,
                        offsetId = offsetId,
                        timeZoneId = zoneId
                    )
            }
        }
        // Requests up to 100 events per page and passes page through unchanged.
        calendarEventsService.getTradingCentralTodayEconomicEvents(
            size = 100,
            start = startDate,
            end = endDate,
            lang = lang,
            page = page,
            token = tradingCentralToken
        ).await()
    }

    /**
     * For example, a date in CET at "+01:00" gives "<yyyy-MM-dd>T00:00:00+01:00[CET]".
     */
    private fun getFormattedStartDate(
        datetime: LocalDateTime,
        offsetId: String,
        timeZoneId: ZoneId
    ) = "${datetime.format(eventTimeRangeFormatTest)}T00:00:00$offsetId[$timeZoneId]"

    /**
     * This matches the start format except for the fixed time 23:59:59.
     */
    private fun getFormattedEndDate(
        datetime: LocalDateTime,
        offsetId: String,
        timeZoneId: ZoneId
    ) = "${datetime.format(eventTimeRangeFormatTest)}T23:59:59$offsetId[$timeZoneId]"

    /**
     * The pattern produces only the date part. The helpers append the time, offset and zone as
     * literals.
     */
    private val eventTimeRangeFormatTest = DateTimeFormatter.ofPattern(
        "yyyy-MM-dd",
        Locale.getDefault()
    )

}
