/*
 * Declares a POST that exchanges an authentication body for a token response, and a GET for
 * economic events that needs a token string as a query parameter; both relative paths resolve
 * under the base URL.
 */
package com.brilaria.core.network.rest.calendar

import com.brilaria.core.network.model.calendar.trading_central.TradingCentralCalendarEventsResponse
import com.brilaria.core.network.model.calendar.trading_central.TradingCentralTokenResponse
import com.brilaria.core.network.rest.traderroom.model.TradingCentralAuthenticationBody

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TradingCentralCalendarEventsApi {

  @POST("authentication/v3")
  fun getTradingCentralToken(
    @Body body: TradingCentralAuthenticationBody
  ): Single<TradingCentralTokenResponse>

  @GET("economicevents/v3")
  fun getTradingCentralTodayEconomicEvents(
    @Query("size") size: Int = 100,
    @Query("page") page: Int = 1,
    @Query("start") start: String,
    @Query("end") end: String,
    @Query("lang") lang: String,
    @Query("importance") importance: String,
    @Query("regioncodes") regionCodes: String,
    @Query("token") token: String
  ): Single<TradingCentralCalendarEventsResponse>
}
