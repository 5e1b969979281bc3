/*
 * Loads one page of Trading Central economic events for a calendar request. execute first makes
 * sure there is a Trading Central token, fetching and saving it when the session lacks one. It
 * then picks the language and a zone (device default or CET) and works out the start and end days
 * from the calendar type. Both days are formatted as strings with the zone's current offset and
 * ID. The start keeps either midnight or the current clock time, and the end is always 23:59:59.
 */
package com.brilaria.core.domain.calendar.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.UseCase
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
import java.time.LocalTime
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlin.jvm.functions.Function0

class GetCalendarEventsUseCase @Inject constructor(
    private val calendarEventsService: CalendarEventsService,
    private val settingsWrapper: Settings,
    private val sessionRepository: SessionRepository,
    @LocaleQualifier private val locale: Function0<String>,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<GetCalendarEventsUseCase.CalendarEventParams, List<RemoteTradingCentralEconomicEvent>>(
    dispatcher
) {

    override suspend fun execute(
        parameters: CalendarEventParams
    ): List<RemoteTradingCentralEconomicEvent> {
        // A missing session fails the call through error with IllegalStateException, before any
        // network request.
        val session = sessionRepository.getSessionRx().await().get() ?: error("No session")
        var tradingCentralToken = session.tradingCentralToken
        // The token is kept in the session, so only a session without one triggers the token
        // request, which sends the user ID as a string.
        if (tradingCentralToken == null) {
            tradingCentralToken = calendarEventsService
                .getTradingCentralToken(session.user.id.toString())
                .await()
            // Saved before the events request, so the token stays stored even if that request
            // fails.
            sessionRepository.setTradingCentralToken(tradingCentralToken)
        }

        val currentLocale = locale()
        // Any locale value other than exactly "ru" falls back to English; for example "ru-RU" or
        // "de" gives "en".
        val lang = if (currentLocale != "ru") "en" else "ru"
        // useLocalTime selects the device's default zone; otherwise all times are built in CET.
        val timeZone = if (settingsWrapper.useLocalTime) defaultTimeZone else cetTimeZone
        val fxZone = ZoneId.of(timeZone.id)

        val instant: Instant = Instant.now()
        val rules = fxZone.rules
        // The offset is taken for the present instant and reused in both the start and end
        // strings, whatever days they fall on.
        val offset = rules.getOffset(instant)
        val offsetId = offset.id

        // Current wall-clock time in the chosen zone; its fields become the start time unless a
        // branch below resets them.
        val time: LocalTime = LocalTime.now(java.time.ZoneId.of(timeZone.id))

        val defLocale = Locale.US

        // Locale.US keeps the padded digits ASCII: 9 h 5 min 7 s gives "09", "05" and "07". With
        // showExpired all three are "00", so the range starts at midnight.
        var hours = if (parameters.showExpired) "00"
            else String.format(defLocale, "%02d", time.hour)
        var minutes = if (parameters.showExpired) "00"
            else String.format(defLocale, "%02d", time.minute)
        var seconds = if (parameters.showExpired) "00"
            else String.format(defLocale, "%02d", time.second)


        // One timestamp serves both the future-date check and the fallback for null dates, so the
        // two agree.
        val now =  System.currentTimeMillis()
        val startDate1: LocalDateTime
        val endDate1: LocalDateTime

        // TODAY covers the current day from now, TOMORROW covers the whole next day, and every
        // other type uses fromDate and toDate.
        when (parameters.type) {
            CalendarType.TODAY -> {
                startDate1 = LocalDateTime.now(fxZone)
                endDate1 = startDate1
            }
            CalendarType.TOMORROW -> {
                // Places the time of the beginning of the day
                // Срезает время до начала суток
                val date = LocalDateTime.now(fxZone)
                    .withHour(0).withMinute(0).withSecond(0)

                val tomorrowDate = date.plusDays(1)

                // Tomorrow always starts at midnight, whatever showExpired says.
                hours = "00"
                minutes = "00"
                seconds = "00"

                startDate1 = tomorrowDate
                endDate1 = tomorrowDate
            }
            else -> {
                // fromDate and toDate are epoch milliseconds; a fromDate later than now makes the
                // range start at midnight of that day.
                if (parameters.fromDate != null && parameters.fromDate > now) {
                    // Для будущих дат убираем учет времени
                    hours = "00"
                    minutes = "00"
                    seconds = "00"
                }
                // Without showExpired the start date is today unless fromDate is in the future. A
                // null fromDate or toDate stands for the current moment.
                startDate1 = if (parameters.showExpired ||
                    (parameters.fromDate != null && parameters.fromDate > now)) {
                    LocalDateTime.ofInstant(Instant.ofEpochMilli(parameters.fromDate ?: now), fxZone)
                } else {
                    LocalDateTime.now(fxZone)
                }
                // The end day comes from toDate, or today when it is null; its time part is
                // replaced by 23:59:59 when formatted.
                endDate1 = LocalDateTime.ofInstant(Instant.ofEpochMilli(parameters.toDate ?: now), fxZone)
            }
        }

        // An end day before the start day returns an empty list without a network call.
        if (endDate1.toLocalDate() < startDate1.toLocalDate()) {
            return emptyList()
        }

        // 2022-05-13T00:00:00+03:00[Europe/Moscow]
        val startDate2 = getFormattedStartDate(startDate1, offsetId, hours, minutes, seconds, fxZone)
        val endDate2 = getFormattedEndDate(endDate1, offsetId, fxZone)

        return calendarEventsService.getTradingCentralTodayEconomicEvents(
            size = parameters.pageSize,
            start = startDate2,
            end = endDate2,
            lang = lang,
            page = parameters.page,
            token = tradingCentralToken,
            volatility = getVolatility(parameters),
            countries = getCountries(parameters),
        ).await()
    }

    /**
     * Joins the enabled levels with commas, so ["low","high"] becomes "low,high". The result
     * always replaces the service's default volatility.
     */
    private fun getVolatility(parameters: CalendarEventParams): String = parameters
        .enabledVolatility
        .joinToString(separator = ",")

    /**
     * Builds the same comma-separated form by hand, so ["US","GB"] gives "US,GB". The result
     * always replaces the service's default country list.
     */
    private fun getCountries(parameters: CalendarEventParams): String {
        val sb = StringBuilder()
        parameters.availableCountries.forEachIndexed { index, it ->
            if (index == 0) {
                sb.append(it)
            } else {
                sb.append(",")
                sb.append(it)
            }
        }
        return sb.toString()
    }

    /**
     * Read on every access, so a change to the JVM default zone takes effect on the next call.
     */
    private val defaultTimeZone
        get() = TimeZone.getDefault()

    private val cetTimeZone
        get() = TimeZone.getTimeZone("CET")

    /**
     * Formats only the date; the time, offset and zone are appended by the two string builders
     * below.
     */
    private val eventTimeRangeFormatTest: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())

    /**
     * Input for one request. fromDate and toDate are used only by types other than TODAY and
     * TOMORROW, and page and pageSize pass through unchanged.
     */
    data class CalendarEventParams(
        val type: CalendarType,
        val fromDate: Long?,
        val toDate: Long?,
        val showExpired: Boolean,
        val page: Int,
        val pageSize: Int,
        val enabledVolatility: List<String>,
        val availableCountries: List<String>,
    )

    /**
     * Joins the date, the given time fields, the offset ID and the bracketed zone ID; for CET in
     * winter the string ends with "+01:00[CET]".
     */
    private fun getFormattedStartDate(
        localDateTime: LocalDateTime,
        offsetId: String,
        hours: String,
        minutes: String,
        seconds: String,
        fxZone: ZoneId,
    ): String {
        // 2022-09-01T15:15:25+03:00[Europe/Moscow]
        return localDateTime
            .format(eventTimeRangeFormatTest) + "T" +
                    hours +
                    ":" +
                    minutes +
                    ":" +
                    seconds +
                    offsetId +
                    "[" +
                    fxZone +
                    "]"
    }

    /**
     * Uses the same layout as the start string, but the time is fixed to the last second of the
     * day, so the range covers the whole end day.
     */
    private fun getFormattedEndDate(
        localDateTime: LocalDateTime,
        offsetId: String,
        fxZone: ZoneId,
    ): String {
        // 2022-05-13T23:59:59+03:00[Europe/Moscow]
        return localDateTime
            .format(eventTimeRangeFormatTest) + "T" +
                    "23" +
                    ":" +
                    "59" +
                    ":" +
                    "59" +
                    offsetId +
                    "[" +
                    fxZone +
                    "]"
    }
}
