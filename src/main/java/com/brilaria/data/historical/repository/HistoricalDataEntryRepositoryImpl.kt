/*
 * Serves price bars for one instrument to a chart as JSON strings, and builds the chart's symbol
 * description. start must run first. It binds the instrument and creates the
 * HistoricalDataRepository. It also wires a background pipeline: preloadBars pushes a request onto
 * a relay, older bars are loaded one page at a time, each page is put in front of the pages before
 * it, and the serialized result is parked in transformedPreloadedBars on the UI scheduler. getBars
 * answers the first request from the data repository. Later requests use that parked JSON if there
 * is any, or else load bars older than firstBarTime directly. The volatile fields are shared
 * between these calls and the pipeline, and reset clears them.
 */
package com.brilaria.data.historical.repository

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.brilaria.core.database.dao.HistoricalDataDao
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.chart.model.ChartPeriod
import com.brilaria.core.domain.historical.model.HistoricalDataEntry
import com.brilaria.core.domain.historical.model.HistoricalDataPeriod
import com.brilaria.core.domain.historical.repository.HistoricalDataEntryRepository
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.utils.extension.toRest
import com.brilaria.core.network.rest.RestService
import com.brilaria.core.util.rx.Schedulers
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.lang.reflect.ParameterizedType
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.log10

class HistoricalDataEntryRepositoryImpl(
    private val schedulers: Schedulers,
    private val settings: Settings,
    private val accountService: AccountService,
    private val api: RestService,
    private val historicalDataDao: HistoricalDataDao,
    moshi: Moshi
) : HistoricalDataEntryRepository {


    /**
     * Symbol description serialized for the chart; property names such as has_intraday and minmov
     * are kept in snake case, so the generated adapter writes exactly these keys.
     */
    @JsonClass(generateAdapter = true)
    data class SymbolInfo(
        val name: String,
        val description: String,
        val type: String,
        val session: String,

        val timezone: String,
        val ticker: String,

        val minmov: Float,
        val pricescale: Float,

        val has_intraday: Boolean,
        val intraday_multipliers: Array<String>,
        val supported_resolution: Array<String>,
        val data_status: String,
        val base_name: String
    )

    /**
     * Set in start, together with instrument; any method that reads either before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataRepository: HistoricalDataRepository

    private lateinit var instrument: Instrument
    /**
     * Running count of bars handed out by getBars; += on a volatile is not atomic, so it relies on
     * callers not racing.
     */
    @Volatile
    private var entriesSize = 0
    /**
     * Timestamp of the earliest bar already given to the chart, used as the offset for
     * getPreviousBars.
     */
    @Volatile
    private var firstBarTime = 0L
    /**
     * Offset for the next preload; 0 means no preload may start, since preloadBars checks it.
     */
    @Volatile
    private var preloadFirstBarTime = 0L
    /**
     * True from the moment a preload request is sent until the pipeline's subscriber handles its
     * result.
     */
    @Volatile
    private var preloading = false

    /**
     * Number of bars held in transformedPreloadedBars but not yet handed out.
     */
    @Volatile
    private var transformedPreloadedBarsSize = 0
    /**
     * JSON array of preloaded bars waiting for the next getBars call; an empty string means
     * nothing is buffered.
     */
    @Volatile
    private var transformedPreloadedBars = ""
    @Volatile
    private var currentPeriod: String = ""
    @Volatile
    private var currentChartType: Int = 0

    @Volatile
    private var timezone: String = ""


    /**
     * Intermediate pipeline item; preloadedEntriesSize tells scan whether to prepend to earlier
     * pages (non-zero) or start over (zero).
     */
    data class PreloadProgress(val entries: List<HistoricalDataEntry>,
                               val barEntries: List<BarEntry>,
                               val preloadedEntriesSize: Int,
                               val offset: Long
    )

    data class PreloadResult(val entries: List<HistoricalDataEntry>,
                             val barEntries: String,
                             val offset: Long
    )

    /**
     * Request pushed by preloadBars; offset is the preloadFirstBarTime at the time of the request,
     * which the subscriber later compares to detect stale results.
     */
    data class PreloadData(val offset: Long,
                           val requestCount: Int,
                           val preloadedEntriesSize: Int,
                           val period: HistoricalDataPeriod
    )

    /**
     * Relay feeding the preload pipeline; with LATEST backpressure, a burst of triggers during one
     * load keeps only the newest.
     */
    private val preloadTrigger = PublishRelay.create<PreloadData>()

    override fun start(instrument: Instrument, initialPeriod: String, initialChartType: Int, timezone: String) {
        this.instrument = instrument
        dataRepository = HistoricalDataRepository(instrument, accountService, api, schedulers, historicalDataDao)
        currentPeriod = initialPeriod
        currentChartType = initialChartType
        this.timezone = timezone

        /**
         * concatMap runs one loadPrevious at a time, so pages arrive in request order and scan can
         * chain them.
         */
        val preloadResults = preloadTrigger.toFlowable(BackpressureStrategy.LATEST)
                .concatMap { data ->
                    dataRepository.loadPrevious(data.offset, data.requestCount, data.period)
                            .toFlowable(BackpressureStrategy.BUFFER)
                            .flatMap {
                                Flowable.just(PreloadProgress(it, it.map {
                                    BarEntry(
                                            it.ts,
                                            it.close,
                                            it.open,
                                            it.high,
                                            it.low,
                                            it.amount.toDouble()
                                    )
                                }, data.preloadedEntriesSize, data.offset))
                            }
                }
                // Older bars go in front of those already preloaded, unless this preload starts from scratch
                .scan { oldProgress, newProgress ->
                    val barEntries = if (newProgress.preloadedEntriesSize != 0) {
                        // For example, a new page of 100 bars placed before 200 buffered bars
                        // gives 300, oldest first, and the scanned item's size becomes 300.
                        newProgress.barEntries + oldProgress.barEntries
                    } else {
                        newProgress.barEntries
                    }
                    PreloadProgress(newProgress.entries, barEntries, barEntries.size, newProgress.offset)
                }
                .map {
                    // The whole accumulated list is serialized again on every page, so the JSON
                    // always holds every buffered bar.
                    val res = barEntryAdapter.toJson(it.barEntries)
                    PreloadResult(it.entries, res, it.offset)
                }

        dispose.add(preloadResults
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui()).subscribe({
                    val entries = it.entries
                    val barEntries = it.barEntries
                    // The result is kept only if its offset still matches the current anchor;
                    // getBars and reset can move that anchor while a load is running.
                    if (it.offset == preloadFirstBarTime && entries.isNotEmpty()) {
                        // The first entry's timestamp becomes the offset for the next preload.
                        preloadFirstBarTime = entries.first().ts
                        transformedPreloadedBars = barEntries
                        transformedPreloadedBarsSize += entries.size
                    } else {
                        // A stale result lands here, and so does an empty page; both drop any
                        // buffered JSON and rewind the anchor to firstBarTime.
                        preloadFirstBarTime = firstBarTime
                        transformedPreloadedBars = ""
                        transformedPreloadedBarsSize = 0
                    }
                    // Cleared in both branches so preloadBars can fire again, but not on error,
                    // where preloading stays true.
                    preloading = false
                }, {
                    Timber.e(it, "Failed to preload")
                }
                ))
    }

    /**
     * Builds the symbol JSON from instrument fields and the timezone given to start; name,
     * description, ticker and base_name all use ccy1 + ccy2.
     */
    override fun setupSymbolInfo(session: String): String {
        val name = instrument.ccy1 + instrument.ccy2
        val description = instrument.ccy1 + instrument.ccy2
        val type = instrument.instrumentType
        val ticker = instrument.ccy1 + instrument.ccy2
        val minmov = convertToChartMinmov(instrument.pip)
        val pricescale = convertToChartScale(instrument.scale)
        val intradayMultipliers = arrayOf("1", "5", "10", "15", "30", "60", "240", "1D", "1W")
        val supportedResolution = arrayOf("1", "5", "10", "15", "30", "60", "240", "1D", "1W")
        val baseName = instrument.ccy1 + instrument.ccy2
        val result = setupSymbolAdapter.toJson(SymbolInfo(name, description, type, session, timezone, ticker, minmov, pricescale, true, intradayMultipliers, supportedResolution, "streaming", baseName))
        return result
    }

    /**
     * Cancels the preload subscription added in start.
     */
    override fun stop() {
        dispose.dispose()
        dispose.clear()
    }

    override fun getBars(period: String, firstBarRequest: Boolean): String {
        if (firstBarRequest) {
            // Looks up the period, looks it up again by that entry's label, and converts the
            // result with toRest for the data repository.
            val chartPeriod = ChartPeriod.ofValue(ChartPeriod.ofValue(period).label).toRest()

            val initialBars = dataRepository.getBars(chartPeriod)
            return if (initialBars.isNotEmpty()) {
                barsInfo(initialBars)
            } else {
                "[]"
            }
        } else {
            // Buffered preload JSON is handed out as is, without another load.
            if (transformedPreloadedBars.isNotEmpty()) {
                // Moves the buffered count into the handed-out total and makes the preload anchor
                // the new earliest bar.
                entriesSize += transformedPreloadedBarsSize
                transformedPreloadedBarsSize = 0
                val temp = transformedPreloadedBars
                transformedPreloadedBars = ""
                firstBarTime = preloadFirstBarTime
                // A preload is still running, so its result will belong to the old anchor. Zeroing
                // the anchor makes that result's offset mismatch, because preloadBars never sends
                // 0, and blocks new preloads until the subscriber rewinds the anchor to
                // firstBarTime.
                if (preloading) {
                    preloadFirstBarTime = 0L
                }
                return temp
            } else {
                val chartPeriod = ChartPeriod.ofValue(ChartPeriod.ofValue(period).label).toRest()
                val initialBars = dataRepository.getPreviousBars(firstBarTime, chartPeriod)
                return if (initialBars.isNotEmpty()) {
                    barsInfo(initialBars)
                } else {
                    "[]"
                }
            }
        }
    }

    override fun preloadedBarsSize(): Int {
        return transformedPreloadedBarsSize
    }

    /**
     * Callers pass only non-empty lists, because first() would throw on an empty one. The bars are
     * serialized, and the first entry becomes both firstBarTime and the preload anchor.
     */
    private fun barsInfo(newBars: List<HistoricalDataEntry>): String {
        val newContent = newBars.map {
            BarEntry(
                    it.ts,
                    it.close,
                    it.open,
                    it.high,
                    it.low,
                    it.amount.toDouble()
            )
        }
        val s = barEntryAdapter.toJson(newContent)
        firstBarTime = newBars.first().ts
        preloadFirstBarTime = firstBarTime
        entriesSize += newBars.size
        return s
    }

    override fun preloadBars(requestCount: Int) {
        // Ignored while a preload runs, and before any bars were served or after a handoff during
        // a preload, when the anchor is 0.
        if (!preloading && preloadFirstBarTime != 0L) {
            preloading = true
            preloadTrigger.accept(PreloadData(preloadFirstBarTime, requestCount, transformedPreloadedBarsSize, ChartPeriod.ofValue(ChartPeriod.ofValue(currentPeriod).label).toRest()))
        }
    }

    /**
     * Persists the period per instrument only on a real change; preloadBars reads currentPeriod
     * for its requests.
     */
    override fun onChangePeriod(periodValue: String) {
        if (currentPeriod != periodValue) {
            currentPeriod = periodValue
            settings.saveChartPeriod(instrument.name, periodValue)
        }
    }

    override fun onChangeChartType(chartType: Int) {
        if (currentChartType != chartType) {
            currentChartType = chartType
            settings.saveChartType(instrument.name, chartType)
        }
    }

    /**
     * Zeroing both anchors stops preloadBars until getBars serves bars again, and any in-flight
     * result becomes stale.
     */
    override fun reset() {
        firstBarTime = 0L
        preloadFirstBarTime = 0L
        entriesSize = 0
        preloading = false
        transformedPreloadedBarsSize = 0
        transformedPreloadedBars = ""
    }

    override fun entriesSize(): Int {
        return entriesSize
    }

    // Multiplies the pip size by 10 once per whole decimal order of magnitude
    private fun convertToChartMinmov(pip: Double): Float {
        // For example, pip 0.0001 has log10 -4, so it is multiplied four times and gives about
        // 1.0; pip 0.5 has magnitude 0 and stays 0.5; pip 100 gives 10000, because abs also counts
        // positive magnitudes.
        var res = pip
        var magnitude = abs(log10(pip)).toInt()
        while (magnitude > 0) {
            res *= 10.0
            magnitude--
        }
        return res.toFloat()
    }

    /**
     * Computes 10^scale, for example scale 5 gives 100000; a scale of zero or below gives 1.
     */
    private fun convertToChartScale(scale: Int): Float {
        var res = 1
        var receivedScale = scale
        while (receivedScale > 0) {
            res *= 10
            receivedScale--
        }
        return res.toFloat()
    }

    /**
     * Holds the subscription created in start; after dispose, RxJava disposes anything added to it
     * at once.
     */
    var dispose = CompositeDisposable()

    /**
     * Serialized bar shape; volume comes from the entry's amount.
     */
    @JsonClass(generateAdapter = true)
    data class BarEntry(
        val time: Long,
        val close: Double,
        val open: Double,
        val high: Double,
        val low: Double,
        val volume: Double?
    )

    /**
     * These adapters are initialized during construction, so they are ready before start or any
     * other method runs, even though they are declared below them.
     */
    private val listMyData: ParameterizedType = Types.newParameterizedType(MutableList::class.java, BarEntry::class.java)
    private val barEntryAdapter: JsonAdapter<List<BarEntry>> = moshi.adapter<List<BarEntry>>(listMyData)
    private val setupSymbolAdapter: JsonAdapter<SymbolInfo> = moshi.adapter<SymbolInfo>(SymbolInfo::class.java)

    /**
     * Appends three zeros to the plain decimal text, so "1E+3" becomes "1000000"; a fractional
     * value such as "1.5" becomes "1.5000", and toLong throws NumberFormatException.
     */
    fun convertSecondsStringToMilis(secondsString: String): Long = (BigDecimal(secondsString).toPlainString() + "000").toLong()
}
