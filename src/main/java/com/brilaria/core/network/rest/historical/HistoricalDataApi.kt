/*
 * Describes a Retrofit candles endpoint whose last path segment comes from action, plus a Factory
 * that builds an instance for a given base URL, so that several hosts can share this interface.
 */
package com.brilaria.core.network.rest.historical

import com.brilaria.core.network.model.historical.HistoricalDataEntryResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HistoricalDataApi {

  /**
   * The leading slash resolves the path against the host root; a null ts or limit is left out of
   * the query.
   */
  @GET("/candles/{action}")
  fun requestHistoricalData(
    @Path("action") action: String,
    @Query("instrument") instrument: String,
    @Query("side") side: String,
    @Query("ts") date: Long?,
    @Query("candles") candles: Boolean,
    @Query("period") period: String,
    @Query("limit") limit: Int?,
    @Query("flatFilter") flatFilter: String,
    @Query("store") store: String
  ): Single<List<HistoricalDataEntryResponse>>

  interface Factory {
    fun create(url: String): HistoricalDataApi
  }
}
