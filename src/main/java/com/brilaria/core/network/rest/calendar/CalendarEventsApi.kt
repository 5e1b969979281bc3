/*
 * Declares two Retrofit GETs to a calendar service, one for time zones and one for economic
 * events; each sends k, s and t, which match the public key, hash and time fields of
 * SignatureData.
 */
package com.brilaria.core.network.rest.calendar

import com.brilaria.core.network.model.calendar.RemoteEconomicEventResponse
import com.brilaria.core.network.model.timezone.TimeZoneResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface CalendarEventsApi {

  /**
   * These paths start with a slash, so Retrofit resolves them against the host root and drops any
   * path in the base URL.
   */
  @GET("/v4/timezone")
  fun getTimeZones(
    @Query("f") format: String,
    @Query("k") key: String,
    @Query("s") hash: String,
    @Query("t") timeStamp: String
  ): Single<TimeZoneResponse>

  /**
   * A null start or end is left out of the query.
   */
  @GET("/V4.1/eventdate")
  fun getEvents(
    @Query("view") view: String,
    @Query("f") format: String,
    @Query("start") startDay: String?,
    @Query("end") endDay: String?,
    @Query("timeZone") timeZone: String,
    @Query("k") key: String,
    @Query("s") hash: String,
    @Query("t") timeStamp: String,
    @Query("culture") culture: String
  ): Single<List<RemoteEconomicEventResponse>>
}
