/*
 * Connects a WebView chart page to the app. JavaScript calls the annotated methods, which push
 * chart and tick readiness and last-bar timestamps into flows, pass interval and chart-type
 * changes, layout saves and bar requests to the historical-data repository, and decide how many
 * older bars to preload while the user scrolls back. setup must run before any callback that reads
 * the lateinit fields.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import android.webkit.JavascriptInterface
import com.brilaria.core.domain.historical.repository.HistoricalDataEntryRepository
import com.brilaria.core.domain.instruments.model.Instrument
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.abs
import kotlin.math.max

class TradingChartJsBridge @AssistedInject constructor(
    @Assisted private val coroutineScope: CoroutineScope,
) {
    private lateinit var instrument: Instrument
    private lateinit var session: String
    private lateinit var repository: HistoricalDataEntryRepository
    private lateinit var addOrdersLines: () -> Unit
    private lateinit var saveLayoutCallback: (layout: String) -> Unit
    /**
     * Last distance computed by onRightOffsetChanged, used to derive scroll speed; 0 means there
     * is no earlier reading, so the next call gets speed 0.
     */
    private var previousDiff: Long = 0

    private val _isChartReady: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isChartReady = _isChartReady.asStateFlow()
    private val _areTicksReady: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val areTicksReady = _areTicksReady.asStateFlow()
    /**
     * There is no replay buffer, so a tick emitted while nobody collects is lost, and emit
     * suspends until the current collectors take it.
     */
    private val _lastBarTick: MutableSharedFlow<LastBarTickInfo> = MutableSharedFlow()
    val lastBarTick = _lastBarTick.asSharedFlow()

    fun setup(
        instrument: Instrument,
        session: String,
        repository: HistoricalDataEntryRepository,
        addOrdersLines: () -> Unit,
        saveLayoutCallback: (layout: String) -> Unit,
    ) {
        this.instrument = instrument
        this.session = session
        this.repository = repository
        this.addOrdersLines = addOrdersLines
        this.saveLayoutCallback = saveLayoutCallback
    }

    @JavascriptInterface
    fun onChartReady() {
        Timber.d("JS API: onChartReady()")
        // Emitting true a second time is not a new event, because a StateFlow only notifies on a
        // change of value.
        coroutineScope.launch {
            _isChartReady.emit(true)
        }
    }

    @JavascriptInterface
    fun onDataReady() {
        Timber.d("JS API: onDataReady()")
        coroutineScope.launch {
            addOrdersLines()
        }
    }

    @JavascriptInterface
    fun onIntervalChanged(newInterval: String) {
        Timber.d("JS API: onIntervalChanged()%s", newInterval)
        coroutineScope.launch {
            // The period is changed first, then previousDiff is cleared before reset so the next
            // offset reading does not compute speed from a stale distance.
            repository.onChangePeriod(newInterval)
            previousDiff = 0
            repository.reset()
        }
    }

    @JavascriptInterface
    fun onChartTypeChanged(newChartType: Int) {
        Timber.d("JS API: onChartTypeChanged() $newChartType")
        coroutineScope.launch {
            repository.onChangeChartType(newChartType)
            previousDiff = 0
            repository.reset()
        }
    }

    /**
     * setup must have run first, or reading the lateinit instrument throws.
     */
    @JavascriptInterface
    fun resolveSymbol(): String {
        Timber.d("JS API: resolveSymbol(%s)", instrument.name)
        return repository.setupSymbolInfo(session)
    }

    @JavascriptInterface
    fun getBars(resolution: String, firstBarRequest: Boolean): String {
        return repository.getBars(resolution, firstBarRequest)
    }

    @JavascriptInterface
    fun ticksReady() = coroutineScope.launch {
        _areTicksReady.emit(true)
    }

    @JavascriptInterface
    fun ticksNotReady() = coroutineScope.launch {
        _areTicksReady.emit(false)
    }

    @JavascriptInterface
    fun saveLastBarTs(lastBarTs: Double, period: String) = coroutineScope.launch {
        _lastBarTick.emit(
            LastBarTickInfo(
                lastBarTickTime = lastBarTs.toLong(),
                period = period.toLong()
            )
        )
    }

    @JavascriptInterface
    fun saveLayout(data: String) = coroutineScope.launch {
        saveLayoutCallback(data)
    }

    // Preloads older bars while scrolling back; the amount grows with zoom-out, proximity to the edge and scroll speed.
    @JavascriptInterface
    fun onRightOffsetChanged(rightOffset: Double, spacing: Double) {
        if (rightOffset < 0) {
            coroutineScope.launch {
                // Preloading stops once the repository holds 30000 bars (500 × 60).
                if (repository.preloadedBarsSize() < MAX_REQUEST_COUNT * PRELOAD_COEFFICIENT) {
                    var diff = abs(rightOffset.toLong()) - CHART_START_OFFSET

                    val arraySize = repository.entriesSize()
                    // diff is the entry count minus the scrolled distance; for example, an offset
                    // of -300 with 350 entries gives 50.
                    diff = arraySize - diff

                    // Speed is positive when diff shrank since the previous call.
                    val speed = if (previousDiff != 0L) {
                        previousDiff - diff
                    } else {
                        0L
                    }
                    previousDiff = diff

                    // Base amount: with spacing 6, 100 / 6 truncates to 16, times 2 gives 32, and
                    // this is then raised to the floor of 100.
                    var amountBars = (ENTRIES_THRESHOLD / spacing).toInt() * REQUEST_AMOUNT_MULTIPLIER
                    if (amountBars < ENTRIES_THRESHOLD) {
                        amountBars = ENTRIES_THRESHOLD
                    }
                    // Each of the three doublings applies on its own, so the amount can grow up to
                    // eightfold before the 500 cap.
                    if (diff < ENTRIES_THRESHOLD) {
                        amountBars *= REQUEST_AMOUNT_MULTIPLIER
                    }
                    if (speed > SCROLL_SPEED_POINT) {
                        amountBars *= REQUEST_AMOUNT_MULTIPLIER
                    }
                    if (spacing < ZOOM_POINT) {
                        amountBars *= REQUEST_AMOUNT_MULTIPLIER
                    }
                    if (amountBars > MAX_REQUEST_COUNT) {
                        amountBars = MAX_REQUEST_COUNT
                    }
                    // The first test reduces to diff <= amountBars. In the example, diff 50
                    // doubles the amount to 200, and 50 <= 200, so 200 bars are preloaded; a fast
                    // scroll preloads in any case.
                    if (max(diff - amountBars, 0) + ENTRIES_THRESHOLD <= ENTRIES_THRESHOLD || speed > SCROLL_SPEED_POINT) {
                        repository.preloadBars(amountBars)
                    }
                }
            }
        }
    }

    /**
     * Not exposed to JavaScript; repeats the reset done after interval or chart-type changes, and
     * needs setup first.
     */
    fun reset() {
        previousDiff = 0L
        repository.reset()
    }

    companion object {
        private const val MAX_REQUEST_COUNT = 500
        private const val PRELOAD_COEFFICIENT = 60

        /**
         * With a value of 0, subtracting it leaves the scrolled distance unchanged.
         */
        private const val CHART_START_OFFSET = 0
        private const val ENTRIES_THRESHOLD = 100
        private const val REQUEST_AMOUNT_MULTIPLIER = 2
        private const val SCROLL_SPEED_POINT = 10
        private const val ZOOM_POINT = 2.0
    }
}
