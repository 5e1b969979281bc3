/*
 * Implements HistoricalDataApi by forwarding each request to main and calling backup with the same
 * arguments only when the call to main throws.
 */
package com.brilaria.core.network.rest.historical

import com.brilaria.core.network.model.historical.HistoricalDataEntryResponse

import io.reactivex.Single

class BackedHistoricalDataApi(
  private val main: HistoricalDataApi,
  private val backup: HistoricalDataApi
) : HistoricalDataApi {

  override fun requestHistoricalData(
    action: String,
    instrument: String,
    side: String,
    date: Long?,
    candles: Boolean,
    period: String,
    limit: Int?,
    flatFilter: String,
    store: String
  ): Single<List<HistoricalDataEntryResponse>> = try {
    // Only a synchronous throw while the Single is being created reaches the catch; an error that
    // the returned Single emits after subscription is passed to the caller and does not switch to
    // backup.
    main.requestHistoricalData(
        action,
        instrument,
        side,
        date,
        candles,
        period,
        limit,
        flatFilter,
        store
    )
  } catch (e: Exception) {
    backup.requestHistoricalData(
        action,
        instrument,
        side,
        date,
        candles,
        period,
        limit,
        flatFilter,
        store
    )
  }
}
