package com.brilaria.core.domain.calendar.service

import com.brilaria.core.domain.calendar.model.RemoteEconomicEvent
import com.brilaria.core.domain.calendar.model.RemoteTradingCentralEconomicEvent
import com.brilaria.core.domain.timezone.TimeZoneData
import io.reactivex.Single
import java.security.NoSuchAlgorithmException

/**
 * Calendar endpoints return Rx Singles. The Trading Central listing takes volatility and countries
 * as comma-separated strings. Its defaults cover all three volatility levels and a fixed country
 * list, but GetCalendarEventsUseCase always passes both from its parameters.
 */
interface CalendarEventsService {

    /**
     * @param culture Download culture
     * @param startDay Download start
     * @param endDay Download end
     * @param fxZone ID of timezone
     * @return [Single] of [List] of [RemoteEconomicEvent]
     */
    @Throws(NoSuchAlgorithmException::class)
    fun getEconomicEvents(
        culture: String,
        startDay: String,
        endDay: String,
        fxZone: String
    ): Single<List<RemoteEconomicEvent>>

    /**
     * @param culture Download culture
     * @param fxZone ID of timezone
     */
    @Throws(NoSuchAlgorithmException::class)
    fun getTodayEconomicEvents(culture: String, fxZone: String): Single<List<RemoteEconomicEvent>>

    /**
     * @param culture Download culture
     * @param tomorrowDay Download end
     * @param fxZone ID of timezone
     */
    @Throws(NoSuchAlgorithmException::class)
    fun getTomorrowEconomicEvents(
        culture: String,
        tomorrowDay: String,
        fxZone: String
    ): Single<List<RemoteEconomicEvent>>

    /**
     * @return [Single] of [TimeZoneData]
     */
    @Throws(NoSuchAlgorithmException::class)
    fun getTimeZones(): Single<TimeZoneData>

    /**
     * Returns the token that getTradingCentralTodayEconomicEvents requires.
     * GetCalendarEventsUseCase stores it in the session and calls this only when none is stored
     * yet.
     */
    fun getTradingCentralToken(userId: String): Single<String>

    /**
     * Получает экономические события Trading Central.
     * ```
     * size и page     — размер страницы и номер страницы при пагинации.
     * start и end     — даты начала и конца периода.
     * ```
     *
     * @param size Size of page items
     * @param page Page number
     * @param token Trading central token. See [getTradingCentralToken].
     * @param lang language: en or ru
     *
     * @return [Single] of [List] of [RemoteTradingCentralEconomicEvent]
     */
    fun getTradingCentralTodayEconomicEvents(
        size: Int,
        start: String,
        end: String,
        lang: String,
        page: Int,
        token: String,
        volatility: String = "low,medium,high",
        countries: String =
            "AT,BE,CZ,DK,EU,FI,FR,DE,GR,HU," +
                "IS,IE,IT,NL,NO,PL,PT,RO,SK,ES," +
                "SE,CH,GB,CN,HK,IN,ID,JP,RU,SG," +
                "KR,TR,AR,BR,CA,CL,CO,MX,US,AU," +
                "NZ,ZA"
    ): Single<List<RemoteTradingCentralEconomicEvent>>
}
