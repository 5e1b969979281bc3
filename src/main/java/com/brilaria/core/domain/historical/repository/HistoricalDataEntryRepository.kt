/*
 * Declares the contract for loading historical chart bars for an instrument. start takes the
 * initial period, chart type and timezone. getBars and setupSymbolInfo return their results as
 * Strings.
 */
package com.brilaria.core.domain.historical.repository

import com.brilaria.core.domain.instruments.model.Instrument

interface HistoricalDataEntryRepository {

    fun start(
        instrument: Instrument,
        initialPeriod: String,
        initialChartType: Int,
        timezone: String,
    )

    fun reset()

    fun stop()

    fun preloadBars(requestCount: Int)

    fun getBars(
        period: String,
        firstBarRequest: Boolean,
    ): String

    fun setupSymbolInfo(session: String): String

    fun onChangePeriod(periodValue: String)

    fun onChangeChartType(chartType: Int)

    fun preloadedBarsSize(): Int

    fun entriesSize(): Int

}
