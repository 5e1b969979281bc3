/*
 * Drives one instrument's trading chart: it loads the instrument and its saved chart settings,
 * turns user and system requests into chart actions, and feeds live ticks and orders to a chart
 * controller built on this view model's scope. Requests travel as TradingChartAction values
 * through one buffered shared flow, and a single collector dispatches them. Save requests move on
 * to a callback flow and wait until the chart has loaded and handed back its layout. Incoming
 * ticks are held in pendingTicks until the controller reports ticks ready and a last bar time;
 * they are then sent as one filtered batch, and single ticks follow. initialise, selectInstrument
 * and unselectInstrument suspend until setup publishes an instrument.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.common.di.SupportedChartLanguages
import com.brilaria.core.domain.chart.model.ChartConstants.ChartType
import com.brilaria.core.domain.chart.model.ChartConstants.Resolution
import com.brilaria.core.domain.chart.storage.SettingsLocalStorage
import com.brilaria.core.domain.chart.usecase.ObserveInstrumentChartOrdersUseCase
import com.brilaria.core.domain.connection.ConnectionManager
import com.brilaria.core.domain.historical.repository.HistoricalDataEntryRepository
import com.brilaria.core.domain.historical.service.HistoricalDataService
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.usecase.GetInstrumentUseCase
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.ticker.TickProvider
import com.brilaria.core.domain.ticker.usecase.ObserveTicksUseCase
import com.brilaria.core.domain.trade.Tick
import com.brilaria.feature.self_trading.trading_chart.model.TicksInfo
import com.brilaria.feature.self_trading.trading_chart.model.TradingChartAction
import com.brilaria.feature.self_trading.trading_chart.model.TradingChartInitializationData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import java.util.TimeZone

/**
 * Built by Hilt; supportedChartLanguages and locale are only passed on to handleChartAction, for
 * actions other than reload and save layout.
 */
@HiltViewModel
class TradingChartViewModel @Inject constructor(
    tradingChartControllerFactory: TradingChartControllerFactory,
    internal val settingsLocalStorage: SettingsLocalStorage,
    internal val chartsTimezonesManager: TradingChartTimezonesManager,
    internal val ticksCache: TickProvider,
    val getInstrumentUseCase: GetInstrumentUseCase,
    internal val settings: Settings,
    internal val historicalDataService: HistoricalDataService,
    internal val historicalDataEntryRepository: HistoricalDataEntryRepository,
    internal val connectionManager: ConnectionManager,
    internal val observeInstrumentChartOrdersUseCase: ObserveInstrumentChartOrdersUseCase,
    internal val observeTicksUseCase: ObserveTicksUseCase,
    @SupportedChartLanguages
    supportedChartLanguages: List<String>,
    @LocaleQualifier
    locale: () -> String,
) : ViewModel() {

    /**
     * Every chart-facing call below goes to this controller, and its ready flags gate the loading
     * state, settings changes and tick delivery.
     */
    internal val tradingChartController = tradingChartControllerFactory.create(viewModelScope)
    /**
     * Assigned only by setup, before the instrument is published; initialise reads it only after
     * an instrument appears, so it is set by then.
     */
    private lateinit var tradingHours: String

    internal val _selectedInstrument = MutableStateFlow<Instrument?>(null)
    val selectedInstrument: StateFlow<Instrument?> = _selectedInstrument.asStateFlow()

    /**
     * Starts true so that the first tick through the tick pipeline seeds pendingTicks from the
     * cache; handleFirstTickOrCacheCheck then sets it false.
     */
    internal val _isFirstTick = MutableStateFlow(true)
    internal val isFirstTick = _isFirstTick.asStateFlow()

    // chart initialization
    val chartInitialization: SharedFlow<TradingChartInitializationData> =
        tradingChartController.chartInitialization
    val webViewInstructions: SharedFlow<String> = tradingChartController.webViewInstructions

    internal val _isSmallChart = MutableStateFlow(true)
    internal val isSmallChart: StateFlow<Boolean> = _isSmallChart.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until the save collectors started in init have
     * taken the value; emitting null tells them that no callback waits.
     */
    internal val _saveCallback = MutableSharedFlow<(() -> Unit)?>()
    internal val saveCallback = _saveCallback.asSharedFlow()

    internal val _reloadChart = MutableSharedFlow<Unit>()
    val reloadChart: SharedFlow<Unit> = _reloadChart.asSharedFlow()

    /**
     * The unbounded buffer keeps emit from suspending, so callers such as loadChart and
     * saveChartData never wait on the collector; collectLatest still cancels an action's handling
     * when a newer action arrives.
     */
    internal val _chartAction = MutableSharedFlow<TradingChartAction>(
        extraBufferCapacity = Int.MAX_VALUE,
    )
    internal val chartAction = _chartAction.asSharedFlow()

    /**
     * Chosen once at construction from the stored setting; initialise passes its value at that
     * moment to the repository.
     */
    internal val chartTimeZone = MutableStateFlow(
        if (settings.useLocalTime) localTimeZone() else serverTimeZone()
    )

    internal val _isChartLoading = MutableStateFlow(true)
    val isChartLoading: StateFlow<Boolean> = _isChartLoading.asStateFlow()

    /**
     * HOURS_1 and CANDLE stay only if setup finds no saved resolution or chart type that
     * getByValue maps to a value.
     */
    internal val _selectedTimeframe = MutableStateFlow(Resolution.HOURS_1)
    val selectedTimeframe: StateFlow<Resolution> = _selectedTimeframe.asStateFlow()
    internal val _selectedChartType = MutableStateFlow(ChartType.CANDLE)
    val selectedChartType: StateFlow<ChartType> = _selectedChartType.asStateFlow()
    /**
     * Seeded from the stored flag; setShowPositions writes the flag back only once the chart is
     * ready.
     */
    internal val _selectedShowPositions = MutableStateFlow(settings.showOrdersLabels)
    val selectedShowPositions: StateFlow<Boolean> = _selectedShowPositions.asStateFlow()

    /**
     * Ticks that arrived before the chart could take them; filled by processTickInfo and the cache
     * seed, and emptied when handleReadyTicks sends them as a batch.
     */
    internal val pendingTicks = mutableListOf<Tick>()

    /**
     * The saved period and chart type for the instrument, filled by setup; an empty period makes
     * selectInstrument and unselectInstrument do nothing.
     */
    internal var period: String = ""
    internal var chartType: Int = ChartType.CANDLE.type

    init {
        viewModelScope.launch {
            // Single dispatcher for chartAction: reload and save actions are re-emitted on their
            // own flows, and every other action goes to handleChartAction along with the language
            // settings.
            chartAction.collectLatest { action ->
                when (action) {
                    is TradingChartAction.ReloadChart -> _reloadChart.emit(Unit)
                    is TradingChartAction.SaveLayout -> _saveCallback.emit(action.saveCallback)
                    else -> handleChartAction(
                        action,
                        supportedChartLanguages,
                        locale,
                    )
                }
            }
        }

        // Each callback waits for the layout the chart hands back after it: the handler stores it
        // and runs the callback once it is written, and the callback is then cleared
        viewModelScope.launch {
            val saveRequestHandler = SaveRequestHandler(this@TradingChartViewModel)
            saveCallback
                .flatMapLatest { callback ->
                    combine(
                        flowOf(callback),
                        LayoutMappedFlow(tradingChartController.layoutSave)
                            .onStart<TradingChartAction.FinishSavingLayout?>(SaveCallbackFlowBlock()::invoke),
                        flowOf(false),
                        SaveRequestCombiner()::invoke,
                    )
                }
                .collect { request ->
                    saveRequestHandler(request)
                    // Only a request carrying both a callback and a layout ends the save; emitting
                    // null here also stops the loading collector below from asking the chart for
                    // its layout again.
                    val (callback, layout) = request
                    if (callback != null && layout != null) {
                        _saveCallback.emit(null)
                        forwardFinishSavingLayout(layout)
                    }
                }
        }

        // Hands the pending save callback to the chart once it is no longer loading
        viewModelScope.launch {
            // combine waits for every source to emit once; onStart supplies a LoadChart so the
            // save can run before any real LoadChart. The chart is asked for its layout while a
            // callback waits; a run or dropped callback is cleared, so later loads ask nothing.
            combine(
                saveCallback,
                chartAction
                    .filterIsInstance<TradingChartAction.LoadChart>()
                    .onStart { emit(TradingChartAction.LoadChart) },
                _isChartLoading,
            ) { callback, _, isLoading -> callback to isLoading }
                .collectLatest { (callback, isLoading) ->
                    if (!isLoading && callback != null) tradingChartController.saveLayout()
                }
        }

        // Storage can ask for a save from outside the screen; each non-null callback becomes a
        // SaveLayout action and so takes the same path as saveChartData.
        settingsLocalStorage.saveDataTrigger
            .filterNotNull()
            .map { TradingChartAction.SaveLayout(it) }
            .onEach { layout ->
                viewModelScope.launch {
                    // Emitted from its own coroutine, so the trigger collector moves on at once.
                    _chartAction.emit(layout)
                }
            }
            .launchIn(viewModelScope)

        // Loading stays true until the controller reports both ticks and chart ready, and it turns
        // true again if either flag later emits false.
        combine(
            tradingChartController.areTicksReady,
            tradingChartController.isChartReady,
        ) { areTicksReady, isChartReady ->
            _isChartLoading.value = !(areTicksReady && isChartReady)
        }
            .launchIn(viewModelScope)

        // Each true value from the connection flow resets the chart data through a ResetDataChart
        // action.
        viewModelScope.launch {
            connectionManager.hasConnection.collect { hasConnection ->
                if (hasConnection) resetData()
            }
        }
    }

    internal fun resetData() = viewModelScope.launch {
        _chartAction.emit(TradingChartAction.ResetDataChart)
    }

    /**
     * The selection flow changes at once for the UI, but the controller only hears of it once the
     * chart is ready; a call made before then suspends in waitForChartReady, and setResolution
     * works the same way.
     */
    internal fun setChartType(chartType: ChartType) = viewModelScope.launch {
        _selectedChartType.value = chartType
        waitForChartReady { tradingChartController.setChartType(chartType) }
    }

    /**
     * The stored setting is written only once the chart is ready, and then the controller is asked
     * to add the order lines for the new choice.
     */
    internal fun setShowPositions(show: Boolean) = viewModelScope.launch {
        _selectedShowPositions.value = show
        waitForChartReady {
            settings.showOrdersLabels = show
            tradingChartController.triggerOrderLinesAdd()
        }
    }

    fun setResolution(resolution: Resolution) = viewModelScope.launch {
        _selectedTimeframe.value = resolution
        waitForChartReady { tradingChartController.setResolution(resolution) }
    }

    /**
     * Each setter launches its own coroutine, so this returns at once and each of the three waits
     * for chart readiness on its own.
     */
    fun setChartSettings(
        chartType: ChartType,
        resolution: Resolution,
        showPositions: Boolean,
    ) {
        setShowPositions(showPositions)
        setChartType(chartType)
        setResolution(resolution)
    }

    /**
     * Suspends until isChartReady yields true, then runs block once; a later false does not stop
     * block.
     */
    internal suspend fun waitForChartReady(block: suspend () -> Unit) {
        tradingChartController.isChartReady
            .filter { it }
            .first()
        block()
    }

    /**
     * Maps a Java TimeZone to the chart's timezone name through the manager's lookup by offset.
     */
    internal fun getTimeZone(timeZone: TimeZone): String =
        chartsTimezonesManager.findTimezoneByOffset(timeZone)

    internal fun localTimeZone() = getTimeZone(TimeZone.getDefault())
    /**
     * Server time uses the CET zone id.
     */
    internal fun serverTimeZone() = getTimeZone(TimeZone.getTimeZone("CET"))

    /**
     * Looks up the instrument by name; a null instrument returns early and leaves every field as
     * it was, otherwise its saved settings are loaded, it is published, and the handlers start.
     */
    fun setup(instrumentName: String, isSmallChart: Boolean) = viewModelScope.launch {
        getInstrumentUseCase(instrumentName)
            .fold { instrument ->
                instrument ?: return@fold
                // Placeholder trading hours
                tradingHours = "0000-0000:1|0000-0000|0000-0000:7"
                // An instrument with no saved period gets an empty string, which selectInstrument
                // and unselectInstrument treat as no period.
                period = settings.getChartPeriod(instrument.name).orEmpty()
                chartType = settings.getChartType(instrument.name)
                // Published after the fields above: initialise and selectInstrument read them as
                // soon as it appears.
                _selectedInstrument.value = instrument
                // If getByValue returns null for the saved value, the current selection stays as
                // it is, for example HOURS_1 after construction; the chart type below works the
                // same way.
                Resolution
                    .getByValue(period)
                    ?.let { resolution ->
                        _selectedTimeframe.value = resolution
                    }
                ChartType
                    .getByValue(chartType)
                    ?.let { chartType ->
                        _selectedChartType.value = chartType
                    }
                _isSmallChart.value = isSmallChart
                // addHandlers reads selectedInstrument.value when it starts its flows, so it must
                // run after the instrument is published.
                addHandlers()
            }
    }

    fun initialise() = viewModelScope.launch {
        // Suspends until setup publishes an instrument, then starts historical data with the saved
        // period, the chart type and the current timezone before handing the same repository to
        // the controller.
        val instrument = selectedInstrument.filterNotNull().first()
        historicalDataEntryRepository.start(instrument = instrument, initialPeriod = period, initialChartType = chartType, timezone = chartTimeZone.value)
        tradingChartController.setup(instrument, tradingHours, historicalDataEntryRepository)
    }

    fun loadChart() = viewModelScope.launch {
        _chartAction.emit(TradingChartAction.LoadChart)
    }

    fun reload() = viewModelScope.launch {
        // A callback still waiting when the chart is shown anew was sent while another screen's
        // chart was shown: it is dropped unrun
        _saveCallback.emit(null)
        _chartAction.emit(TradingChartAction.ReloadChart)
    }

    fun selectInstrument() = viewModelScope.launch {
        val instrument = selectedInstrument.filterNotNull().first()
        if (period.isNotBlank()) {
            historicalDataService.instrumentSelected(instrument.name, period)
        }
    }

    fun unselectInstrument() = viewModelScope.launch {
        val instrument = selectedInstrument.filterNotNull().first()
        if (period.isNotBlank()) {
            historicalDataService.instrumentUnselected(instrument.name, period)
        }
    }

    /**
     * The callback travels through chartAction to saveCallback and runs only after the chart has
     * loaded and returned its layout; reload drops it if it is still waiting.
     */
    fun saveChartData(callback: () -> Unit) = viewModelScope.launch {
        _chartAction.emit(TradingChartAction.SaveLayout(callback))
    }

    /**
     * Stops the repository that initialise started.
     */
    fun dispose() {
        historicalDataEntryRepository.stop()
    }

    internal fun addHandlers() {
        viewModelScope.launch {
            // Orders are for the instrument name read at this moment, or an empty name if none is
            // set. Pairing them with the filtered ready flag holds them back until the chart is
            // ready, and collectLatest drops an update still running when newer orders arrive.
            combine(
                observeInstrumentChartOrdersUseCase(selectedInstrument.value?.name.orEmpty()),
                tradingChartController.isChartReady.filter { it },
                ::Pair
            )
                .collectLatest { (orders, _) ->
                    tradingChartController.updateOrders(orders)
                }
        }

        viewModelScope.launch {
            // Ticks come for the instrument selected now, and the other four flows add the state
            // processTickInfo needs; every emission rebuilds a TicksInfo with shouldCheckCache
            // false. Ticks for another instrument are filtered out, and the scan seeds
            // PeriodChangeCheck with null, which filterNotNull removes. retry(4) resubscribes up
            // to four times after an upstream failure, and each restart begins the scan from null
            // again.
            combine(
                observeTicksUseCase(selectedInstrument.value?.name),
                selectedInstrument.filterNotNull(),
                isFirstTick,
                tradingChartController.lastBarTick,
                tradingChartController.areTicksReady,
            ) { currentTick, selectedInstrument, isFirstTick, lastBarTickInfo, areTicksReady ->
                TicksInfo(
                    currentTick = currentTick,
                    instrumentName = selectedInstrument.name,
                    isFirstTick = isFirstTick,
                    lastBarTickInfo = lastBarTickInfo,
                    areTicksReady = areTicksReady,
                    shouldCheckCache = false
                )
            }
                .filter { ticksInfo ->
                    ticksInfo.currentTick.instrumentName == ticksInfo.instrumentName
                }
                .distinctUntilChangedBy { ticksInfo ->
                    // Only proceed if the tick data has actually changed
                    ticksInfo.currentTick.created
                }
                .scan(null as TicksInfo?) { prev, current -> PeriodChangeCheck()(prev, current) }
                .retry(4)
                .filterNotNull()
                .collectLatest {
                    // Runs once per new tick time: a change in isFirstTick, lastBarTick or
                    // areTicksReady alone never reaches here, because distinctUntilChangedBy drops
                    // emissions with the same created time. Ticks queued while the chart was not
                    // ready are therefore flushed only when a later tick arrives.
                    processTickInfo(it)
                }
        }
    }

    /**
     * Takes one of three paths per tick: seed the queue from the cache, send ticks to the chart,
     * or queue the tick while the chart has no ticks ready.
     */
    internal fun processTickInfo(ticksInfo: TicksInfo) {
        if (ticksInfo.isFirstTick || ticksInfo.shouldCheckCache) {
            handleFirstTickOrCacheCheck(ticksInfo)
            return
        }

        if (ticksInfo.areTicksReady) {
            handleReadyTicks(ticksInfo)
        } else {
            pendingTicks.add(ticksInfo.currentTick)
        }
    }

    internal fun handleFirstTickOrCacheCheck(ticksInfo: TicksInfo) {
        // Only cached ticks strictly older than the current tick are kept, so the current tick is
        // not queued twice; for example, cached ticks at 100, 200 and 300 with a current tick at
        // 300 leave 100 and 200, and then 300 is appended.
        val cachedBlotterTicks = ticksCache.getLatestTicks(ticksInfo.currentTick.instrumentName)
            ?.filter { it.created < ticksInfo.currentTick.created }

        // Replacing rather than appending drops anything queued before the seed; a null cache
        // result leaves just the current tick.
        pendingTicks.clear()
        cachedBlotterTicks?.let { pendingTicks += it }
        pendingTicks += ticksInfo.currentTick

        // Reset flags only when cache check is complete
        _isFirstTick.value = false
    }

    internal fun handleReadyTicks(ticksInfo: TicksInfo) {
        // A last bar time of zero means the chart has no bar to compare against yet, so the tick
        // is queued as if the ticks were not ready.
        if (ticksInfo.lastBarTickInfo.lastBarTickTime == 0L) {
            pendingTicks += ticksInfo.currentTick
            return
        }

        if (pendingTicks.isNotEmpty()) {
            // A queued tick is sent only if its created time, floored by the controller with the
            // bar period, is at or after the last bar time; with a last bar time of 120000, a tick
            // floored to 119000 is left out and one floored to 120000 is sent.
            tradingChartController.updateBatchedTicks(
                pendingTicks.filter { tick ->
                    TradingChartController.floorToMillisecond(tick.created, ticksInfo.lastBarTickInfo.period.toDouble()) >= ticksInfo.lastBarTickInfo.lastBarTickTime
                }
            )
            // Ticks left out of the batch are cleared along with the rest, so they are never sent.
            pendingTicks.clear()
        }

        // On this path the current tick was never added to pendingTicks, so it goes to the chart
        // on its own, after the batch.
        tradingChartController.triggerOrderLinesUpdate()
        tradingChartController.updateTick(ticksInfo.currentTick)
    }

}
