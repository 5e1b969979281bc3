/*
 * Serves calendar and time-zone data by forwarding each call to RestService and, apart from the
 * token lookup, mapping the network response to a domain model with toModel. Every method returns
 * a lazy Single, so nothing is requested until a caller subscribes. Tomorrow's events reuse the
 * date-range endpoint rather than a dedicated one. The only state kept is the injected
 * RestService.
 */
package com.brilaria.data.calendar.service

import com.brilaria.core.domain.calendar.model.RemoteEconomicEvent
import com.brilaria.core.domain.calendar.model.RemoteTradingCentralEconomicEvent
import com.brilaria.core.domain.calendar.service.CalendarEventsService
import com.brilaria.core.domain.timezone.TimeZoneData
import com.brilaria.core.network.model.calendar.trading_central.TradingCentralCalendarEventRequest
import com.brilaria.core.network.rest.RestService
import com.brilaria.data.utils.extension.toModel

import io.reactivex.Single

class CalendarEventsServiceImpl(
    private val restService: RestService
) : CalendarEventsService {

    /**
     * The token string comes back unchanged, with no model mapping.
     */
    override fun getTradingCentralToken(userId: String): Single<String> {
        return restService.getTradingCentralToken(userId)
    }

    override fun getTradingCentralTodayEconomicEvents(
        size: Int,
        start: String,
        end: String,
        lang: String,
        page: Int,
        token: String,
        volatility: String,
        countries: String
    ): Single<List<RemoteTradingCentralEconomicEvent>> {
        // Filter fields go into the request body, while page and token are passed to the call
        // separately.
        val request = TradingCentralCalendarEventRequest(size, start, end, lang, volatility, countries)
        return restService.getTradingCentralTodayEconomicEvents(request, page, token).map {
            it.toModel()
        }
    }


    override fun getTodayEconomicEvents(culture: String, fxZone: String): Single<List<RemoteEconomicEvent>> {
        return restService.getTodayEconomicEvents(culture, fxZone).map {
            it.toModel()
        }
    }

    override fun getTomorrowEconomicEvents(culture: String, tomorrowDay: String, fxZone: String): Single<List<RemoteEconomicEvent>> {
        // tomorrowDay is passed as both start and end, so the range covers exactly that one day.
        return restService.getEconomicEvents(culture, tomorrowDay, tomorrowDay, fxZone).map {
            it.toModel()
        }
    }

    /**
     * Any start and end pair is forwarded as given; the range is not checked here.
     */
    override fun getEconomicEvents(culture: String, startDay: String, endDay: String, fxZone: String): Single<List<RemoteEconomicEvent>> {
        return restService.getEconomicEvents(culture, startDay, endDay, fxZone).map {
            it.toModel()
        }
    }

    override fun getTimeZones(): Single<TimeZoneData> {
        return restService.getTimeZones().map {
            it.toModel()
        }
    }

}
