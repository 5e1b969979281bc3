/*
 * Turns instrument setup, order lists, ticks and chart settings into JavaScript call strings on
 * webViewInstructions, and publishes the bridge and page to load through chartInitialization.
 * setup must run before loadChart or any order-line building, because those read the lateinit
 * instrument. Order lists go into the orders StateFlow. The two trigger flows start collectors in
 * init that follow that StateFlow, so a trigger redraws or relabels the lines, and so does every
 * later orders change. Full redraws share a mutex so a removal and its re-add are not interleaved
 * with another redraw. Label refreshes are throttled to one per PL_UPDATE_INTERVAL.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.brilaria.core.domain.balance.repository.AccountBalanceCache
import com.brilaria.core.domain.chart.model.ChartConstants
import com.brilaria.core.domain.historical.repository.HistoricalDataEntryRepository
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.theme.ThemeManager
import com.brilaria.core.domain.trade.Tick
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.domain.utils.Calc
import com.brilaria.feature.self_trading.trading_chart.model.TradingChartInitializationData
import com.brilaria.feature.self_trading.trading_chart.model.TradingChartOrderLineInfo
import com.brilaria.feature.self_trading.trading_chart.model.TradingChartTickInfo

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit
import kotlin.math.floor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Drives a single trading chart web view: sends JavaScript instructions to the chart
 * through [webViewInstructions] and keeps the order lines in sync with the current orders.
 */
class TradingChartController @AssistedInject constructor(
    private val settings: Settings,
    private val accountBalanceCache: AccountBalanceCache,
    private val tradeFormatter: TradeFormatter,
    themeManager: ThemeManager,
    moshi: Moshi,
    jsBridgeFactory: TradingChartJsBridgeFactory,
    @Assisted private val coroutineScope: CoroutineScope,
) {
    companion object Charts {
        /**
         * 1000 ms, the minimum gap between two label refreshes sent by updateOrderLines.
         */
        internal val PL_UPDATE_INTERVAL = TimeUnit.SECONDS.toMillis(1)

        /**
         * Rounds a timestamp down to a multiple of period. For example, timeStamp 65000 with
         * period 60000.0 gives floor(1.083) * 60000 = 60000.0.
         */
        fun floorToMillisecond(timeStamp: Long, period: Double): Double {
            return floor(timeStamp / period) * period
        }

        /**
         * Sent as lineStyle in the order line JSON: pending, SL and TP lines use solid, open
         * positions use dashed.
         */
        private const val ORDER_LINE_SOLID = 0
        private const val ORDER_LINE_DOTTED = 1
        private const val ORDER_LINE_DASHED = 2
    }

    /**
     * Assigned only by setup. Reading it earlier, as loadChart and the line builders do, throws
     * UninitializedPropertyAccessException inside the launched coroutine.
     */
    private lateinit var instrument: Instrument
    private val jsBridge = jsBridgeFactory.create(coroutineScope)
    private var isSmallChart = false
    /**
     * Time of the last label refresh that went out. Starting at 0 lets the first refresh pass the
     * throttle.
     */
    internal var mLastPLUpdateTime = 0L

    /**
     * Readiness and last-bar state are owned by the JS bridge and only re-exposed here.
     */
    val isChartReady = jsBridge.isChartReady
    val areTicksReady = jsBridge.areTicksReady
    val lastBarTick = jsBridge.lastBarTick

    /**
     * replay = 1 means a collector that subscribes after setup still gets the latest
     * initialization data.
     */
    private val _chartInitialization = MutableSharedFlow<TradingChartInitializationData>(replay = 1)
    val chartInitialization = _chartInitialization.asSharedFlow()
    /**
     * No replay: instructions emitted while nothing collects are dropped, and emit suspends until
     * every current collector has taken the value.
     */
    internal val _webViewInstructions = MutableSharedFlow<String>()
    val webViewInstructions = _webViewInstructions.asSharedFlow()
    /**
     * Each pair is the instrument name and the string the bridge hands to its save callback.
     */
    internal val _layoutSave = MutableSharedFlow<Pair<String, String>>()
    val layoutSave = _layoutSave.asSharedFlow()

    // Orders sync:
    private val _orders = MutableStateFlow<List<OrderInfo>?>(null)
    internal val orders = _orders.asStateFlow()

    /**
     * Signals only; the collectors in init read the actual list from orders.
     */
    private val updateOrdersTrigger = MutableSharedFlow<Unit>()
    /**
     * Fired by updateOrders and by the bridge callback installed in setup.
     */
    private val addOrdersTrigger = MutableSharedFlow<Unit>()

    /**
     * Read once at construction, so a later theme switch does not change the value sent to the
     * chart or the line colors.
     */
    private val theme: String = if (themeManager.isDarkTheme()) {
        "Dark"
    } else {
        "Light"
    }

    /**
     * The generic List type must be built explicitly because List<TradingChartTickInfo> is erased
     * at runtime and Moshi needs the element type.
     */
    private val listTickData: ParameterizedType =
        Types.newParameterizedType(List::class.java, TradingChartTickInfo::class.java)
    internal val tickInfoAdapter: JsonAdapter<List<TradingChartTickInfo>> = moshi.adapter(listTickData)

    private val orderLineInfoData: ParameterizedType =
        Types.newParameterizedType(List::class.java, TradingChartOrderLineInfo::class.java)
    internal val orderLineInfoAdapter: JsonAdapter<List<TradingChartOrderLineInfo>> = moshi.adapter(orderLineInfoData)

    /**
     * Serializes addOrdersLines, which otherwise runs in separate launched coroutines.
     */
    private val addOrdersLinesMutex = Mutex()

    init {
        // On each trigger, follow the current orders and redraw all order lines:
        coroutineScope.launch {
            // Each trigger restarts collection of the StateFlow, which re-emits its current value,
            // so a trigger redraws even when the list is unchanged. Until the next trigger, every
            // new orders value also redraws.
            addOrdersTrigger
                .flatMapLatest { orders }
                .collect {
                    addOrdersLines(it)
                }
        }

        // On each trigger, follow the current orders and refresh the order labels:
        coroutineScope.launch {
            // Same pattern as the add trigger, but each value only refreshes label text, subject
            // to the throttle.
            updateOrdersTrigger
                .flatMapLatest { orders }
                .collect {
                    updateOrderLines(it)
                }
        }
    }


    /**
     * The first callback lets the bridge request a full order-line redraw. The second forwards
     * layout data, tagged with the instrument name, to layoutSave.
     */
    fun setup(instrument: Instrument, session: String, repository: HistoricalDataEntryRepository) {
        this.instrument = instrument
        jsBridge.setup(instrument, session, repository,
            { triggerOrderLinesAdd() }
        ) {
            coroutineScope.launch { _layoutSave.emit(instrument.name to it) }
        }
        coroutineScope.launch {
            // Emitted after the bridge is set up, so collectors receive a bridge that already
            // knows the instrument and repository.
            _chartInitialization.emit(
                TradingChartInitializationData(
                    jsBridge = jsBridge,
                    bridgeName = "APIBridge",
                    url = "file:///android_asset/charting_library/index.html"
                )
            )
        }
    }

    /**
     * With EUR/USD, period "1", locale "en", dark theme, smallChart false, empty savedData and
     * zone "UTC", this emits initOnReady('EURUSD', '1', 'en', 'Dark', false, '', 'UTC'). savedData
     * is inserted unquoted, so a non-empty value must already be a valid JavaScript expression.
     */
    fun loadChart(locale: String, smallChart: Boolean, period: String, savedData: String, timeZone: String) =
        coroutineScope.launch {
            isSmallChart = smallChart
            _webViewInstructions.emit(
                "initOnReady(" +
                        "'" +
                        instrument.ccy1 +
                        instrument.ccy2 +
                        "'" +
                        ", '" +
                        period +
                        "', " +
                        "'" +
                        locale +
                        "', " +
                        "'" +
                        theme +
                        "', " +
                        "$smallChart, " +
                        (savedData.ifEmpty { "''" }) + ", " +
                        "'$timeZone'" +
                        ")"
            )
        }

    /**
     * Only sends the command. layoutSave is fed separately, by the bridge callback given in setup.
     */
    fun saveLayout() = coroutineScope.launch {
        _webViewInstructions.emit("saveLayout()")
    }

    /**
     * Storing the list also re-runs any redraw collector already following orders. The trigger
     * then forces a redraw even when StateFlow drops an equal list.
     */
    fun updateOrders(infos: List<OrderInfo>) {
        _orders.update { infos }

        triggerOrderLinesAdd()
    }

    fun triggerOrderLinesUpdate() = coroutineScope.launch {
        updateOrdersTrigger.emit(Unit)
    }

    fun triggerOrderLinesAdd() = coroutineScope.launch {
        addOrdersTrigger.emit(Unit)
    }

    fun updateChart() = coroutineScope.launch {
        _webViewInstructions.emit("updateChart()")
    }

    /**
     * Removes all order lines from the chart and adds the lines of the given orders.
     */
    internal fun addOrdersLines(orders: List<OrderInfo>?) = coroutineScope.launch {
        // Removal and re-add happen under one lock, so two overlapping redraws cannot leave
        // duplicate or missing lines.
        addOrdersLinesMutex.withLock {
            // Lines are always cleared first. A null list, an empty list or disabled labels
            // therefore leave the chart with no order lines.
            _webViewInstructions.emit("removeLinesFunc()")

            // If we have no open orders state:
            if (orders == null) {
                // Leaving the coroutine from inside withLock still releases the mutex.
                return@launch
            }

            if (orders.isNotEmpty() && settings.showOrdersLabels) {
                val pendingOrders = orders
                val ordersLinesList: List<TradingChartOrderLineInfo> = pendingOrders.map {
                    updateOrderLinesWithSlAndTp(it, settings.showSlAndTpOnChart)
                }.flatten()

                // One JSON array for all orders, so the chart receives a single batched call.
                val jsCommand = orderLineInfoAdapter.toJson(ordersLinesList)
                _webViewInstructions.emit("addBatchedLinesFunc($jsCommand)")
            }
        }
    }

    /**
     * Update labels for open orders:
     */
    internal fun updateOrderLines(ordersList: List<OrderInfo>?) = coroutineScope.launch {
        // If we have a non empty order list:
        if (!ordersList.isNullOrEmpty()) {
            // Prevent too often updates (no more than once a second)
            if (System.currentTimeMillis() - mLastPLUpdateTime > PL_UPDATE_INTERVAL) {
                // Only an update that goes out restarts the interval; skipped calls leave it.
                mLastPLUpdateTime = System.currentTimeMillis()
                // Each order yields one to three lines, and flatten merges them into one list for
                // a single call.
                val ordersList = ordersList.map {
                    updateOrderLinesWithSlAndTp(it, settings.showSlAndTpOnChart)
                }.flatten()

                val jsCommand = orderLineInfoAdapter.toJson(ordersList)
                _webViewInstructions.emit("updateBatchedOrderText($jsCommand)")
            }
        }
    }

    /**
     * Builds the chart lines of an order: the pending or open line and, if requested,
     * the stop loss and take profit lines.
     */
    internal fun updateOrderLinesWithSlAndTp(
        orderInfo: OrderInfo,
        addSlAndTp: Boolean
    ): List<TradingChartOrderLineInfo> {
        val tradingChartOrderLineInfo = mutableListOf<TradingChartOrderLineInfo>()
        // The state value is compared with the pending code below; any other value is drawn as an
        // open position.
        val orderState = TradeFormatter.resolveOrderState(orderInfo)
        // State 2 marks a pending order
        val isPendingOrder = orderState == 2
        // A zero or negative open amount is treated as a sell and gets the sell colors.
        val isBuy = orderInfo.openAmount > 0.0
        // Looked up for every order, including pending ones whose line does not show it.
        val pl = accountBalanceCache.getOrderProfitLoss(orderInfo.id)
        val isLight = theme == "Light"

        // Green shades for buys and red shades for sells, with a darker or lighter variant chosen
        // by the theme fixed at construction.
        val openLineColor = if (isBuy && isLight) {
            "#20B26C"
        } else if (isBuy && !isLight) {
            "#2ECC82"
        } else if (!isBuy && isLight) {
            "#FF5257"
        } else {
            "#FD5055"
        }
        // Pending or open position line
        tradingChartOrderLineInfo.add(
            if (isPendingOrder) TradingChartOrderLineInfo(
                bodyText = "PENDING  ",
                quantityText = Calc.getFormattedAmountString(
                    settings,
                    orderInfo.openAmount,
                    instrument
                )!!,
                lineStyle = ORDER_LINE_SOLID,
                lineColor = "#D2DBE1",
                bodyTextColor = "#202F3D",
                color = "#D2DBE1",
                idColor = "#202F3D",
                priceColor = "#D2DBE1",
                price = orderInfo.triggerPrice,
                id = orderInfo.id
            )
            else TradingChartOrderLineInfo(
                bodyText = "P/L: ${tradeFormatter.appendCurrencySymbol(amount = pl)}",
                quantityText = orderInfo.id,
                lineStyle = ORDER_LINE_DASHED,
                lineColor = openLineColor,
                bodyTextColor = "#FFFFFF",
                color = openLineColor,
                idColor = openLineColor,
                priceColor = openLineColor,
                price = orderInfo.openPrice,
                id = orderInfo.id
            )
        )
        // SL and TP lines are added only when requested and only for a price above 0.0, so an
        // unset level of 0.0 draws nothing.
        if (addSlAndTp) {
            val openOrderId = orderInfo.id
            // SL
            if (orderInfo.sl > 0.0) {
                // The id gets the suffix 222 so it differs from the order's own line id, while
                // quantityText still shows the order id.
                tradingChartOrderLineInfo.add(
                    TradingChartOrderLineInfo(
                        bodyText = "SL   ",
                        quantityText = openOrderId,
                        lineStyle = ORDER_LINE_SOLID,
                        lineColor = "#FFBC00",
                        bodyTextColor = "#202F3D",
                        color = "#FFBC00",
                        idColor = "#202F3D",
                        priceColor = "#FFBC00",
                        price = orderInfo.sl,
                        id = "${orderInfo.id}222"
                    )
                )
            }
            // TP
            if (orderInfo.tp > 0.0) {
                // The suffix 111 keeps the take-profit line id distinct from both the order line
                // and the stop-loss line.
                tradingChartOrderLineInfo.add(
                    TradingChartOrderLineInfo(
                        bodyText = "TP   ",
                        quantityText = openOrderId,
                        lineStyle = ORDER_LINE_SOLID,
                        lineColor = "#149ECC",
                        bodyTextColor = "#FFFFFF",
                        color = "#149ECC",
                        idColor = "#149ECC",
                        priceColor = "#149ECC",
                        price = orderInfo.tp,
                        id = "${orderInfo.id}111"
                    )
                )
            }
        }
        // The order is always the main line first, then SL, then TP when present.
        return tradingChartOrderLineInfo
    }

    /**
     * Sends a batch of ticks to the chart as JSON.
     */
    fun updateBatchedTicks(ticks: List<Tick>) = coroutineScope.launch {
        // Only bid and creation time are sent to the chart.
        val tickInfos = ticks.map {
            TradingChartTickInfo(
                bid = it.bid,
                createdTimeStamp = it.created
            )
        }
        // A JSON array of tick objects, passed straight into the call as a literal.
        val jsonMessage = tickInfoAdapter.toJson(tickInfos)
        _webViewInstructions.emit("updateBatchData($jsonMessage)")
    }

    fun updateTick(tick: Tick) = coroutineScope.launch {
        // The bid goes in backticks as a string, while the timestamp goes in as a bare number.
        _webViewInstructions.emit("updateData(`${tick.bid}`, ${tick.created})")
    }

    /**
     * Reset chart data fully.
     */
    fun resetData() = coroutineScope.launch {
        // The bridge state is reset before the chart is told to reset, so the chart clears against
        // an already cleared bridge.
        jsBridge.reset()
        _webViewInstructions.emit("reset()")
    }

    fun setResolution(resolution: ChartConstants.Resolution) = coroutineScope.launch {
        // The resolution value is sent as a backtick string.
        _webViewInstructions.emit("setResolution(`${resolution.value}`)")
    }

    fun setChartType(chartType: ChartConstants.ChartType) = coroutineScope.launch {
        // The chart type is sent unquoted as its raw type value.
        _webViewInstructions.emit("setChartType(${chartType.type})")
    }
}
