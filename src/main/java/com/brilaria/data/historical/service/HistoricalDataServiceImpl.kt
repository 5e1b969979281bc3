/*
 * Downloads and stores pages of historical bars for each favorite instrument across four chart
 * periods, paging backwards until each instrument-period key reaches its bar limit. startCache
 * resets the run, subscribes a fresh fetch pipeline and pushes the favorites into the preparing
 * pipeline. That pipeline builds one request per period, marks instruments with orders as priority
 * and fires the first page once every instrument is prepared. Each page runs a request or a skip
 * per key; saveFetchResult advances counts and offsets, and tryToFetchNextPage either fires the
 * next page or reports completion on resultRelay. Shared progress lives in CacheState, whose
 * relays hold maps that subscribers change in place, and most subscribers observe on one dedicated
 * thread; separately, scheduleWorker and the cache option decide whether HistoricalDataWorker
 * starts.
 */
package com.brilaria.data.historical.service

import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.brilaria.core.database.dao.HistoricalDataDao
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.chart.model.CacheHistoricalDataResult
import com.brilaria.core.domain.chart.model.CacheOption
import com.brilaria.core.domain.chart.model.ChartPeriod
import com.brilaria.core.domain.historical.model.HistoricalDataEntry
import com.brilaria.core.domain.historical.model.HistoricalDataPeriod
import com.brilaria.core.domain.historical.service.HistoricalDataService
import com.brilaria.core.domain.instruments.model.FavoriteCategory
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.utils.extension.toRest
import com.brilaria.core.network.rest.RestService
import com.brilaria.core.util.Connection
import com.brilaria.core.util.Optional
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.core.util.rx.optional
import com.brilaria.data.R
import com.brilaria.data.historical.repository.HistoricalDataRepository
import com.brilaria.data.historical.worker.HistoricalDataWorker
import com.brilaria.data.utils.extension.toWorkerNetworkType
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.schedulers.RxThreadFactory
import io.reactivex.internal.schedulers.SingleScheduler
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlowable
import timber.log.Timber

/**
 * Instances share the thread of SingleHolder.DEFAULT, because that holder object is created once
 * rather than per instance.
 */
class HistoricalDataServiceImpl(
    private val context: Context,
    private val instrumentsRepository: InstrumentsRepository,
    private val accountService: AccountService,
    private val restService: RestService,
    private val schedulers: Schedulers,
    private val ordersRepository: OrdersRepository,
    private val settings: Settings,
    private val historicalDataDao: HistoricalDataDao
) : HistoricalDataService {

    /**
     * Pairs one (period id, request) item from delayRequests with the cached-counts map current
     * when it arrived; that map is the live object, so later writes by saveFetchResult show
     * through it.
     */
    data class HistoricalDataFetching(
        val fetchInfoRequest: Pair<String, FetchInfoRequest>,
        val instrumentsCachedCounts: MutableMap<String, Int>
    ) {
        /**
         * Instrument name followed by period id, the same concatenation saveFetchResult and
         * tryToFetchNextPage use for the selection and count maps; lazy, so it is built once per
         * item.
         */
        val cacheKey: String by lazy {
            fetchInfoRequest.second.historicalDataRepository.instrument.name + fetchInfoRequest.second.period.id
        }

        val instrumentName: String
            get() = fetchInfoRequest.second.historicalDataRepository.instrument.name

        val period: HistoricalDataPeriod
            get() = fetchInfoRequest.second.period

        /**
         * A key with no entry counts as zero bars, so it is not cached unless maxCount is zero or
         * less.
         */
        fun isCached(maxCount: Int): Boolean =
            (instrumentsCachedCounts[cacheKey] ?: 0) >= maxCount
    }

    companion object {
        /**
         * Spacing in milliseconds added between consecutive non-priority requests in
         * delayRequests.
         */
        private const val REQUEST_INTERVAL_MS: Long = 2500L
        /**
         * With fewer instruments than this, no request of a page is delayed.
         */
        private const val MIN_INSTRUMENTS_COUNT_FOR_DELAY = 3
        /**
         * Pages fetched per key: the per-page count times this value is the bar limit after which
         * a key counts as cached.
         */
        private const val MAX_SCROLL_PAGES: Int = 5
        /**
         * Period id to bars requested per page: 100 for ONE_MIN, FIFTEEN_MIN and ONE_HOUR, 300 for
         * ONE_DAY. Its four entries make totalCachedInstrumentsPeriods four times the favorites
         * count, and one FetchInfoRequest is built per entry.
         */
        private val CACHED_PERIODS = hashMapOf(
            HistoricalDataPeriod.ONE_MIN.id to MAX_SCROLL_PAGES * 20,
            HistoricalDataPeriod.FIFTEEN_MIN.id to MAX_SCROLL_PAGES * 20,
            HistoricalDataPeriod.ONE_HOUR.id to MAX_SCROLL_PAGES * 20,
            HistoricalDataPeriod.ONE_DAY.id to MAX_SCROLL_PAGES * 60
        )
        /**
         * Twelve hours in milliseconds; scheduleWorker retries only when at least this long has
         * passed since the last completed cache.
         */
        private val CACHE_TIME_LIMIT: Long = TimeUnit.HOURS.toMillis(12L)

        /**
         * Returns the first option whose value matches, or null when none does; selectCacheOption
         * maps that null to NONE.
         */
        fun getByValue(values: Array<CacheOption>, value: Int): CacheOption? {
            return values.firstOrNull { it.value == value }
        }

        /**
         * Builds the single-thread scheduler behind serviceThread, with threads named by the
         * prefix below.
         */
        private object SingleHolder {
            private const val HISTORICAL_SERVICE_KEY_SINGLE_PRIORITY = "rx2.single-priority"
            private const val HISTORICAL_SERVICE_THREAD_NAME_PREFIX = "HistoricalServiceRxSingleScheduler"

            /**
             * Reads the priority from the system property, defaulting to 5, then clamps it into
             * Thread.MIN_PRIORITY..Thread.MAX_PRIORITY; for example a property of 20 gives 10 and
             * 0 gives 1.
             */
            private val priority: Int =
                max(
                    Thread.MIN_PRIORITY,
                    min(
                        Thread.MAX_PRIORITY,
                        Integer.getInteger(HISTORICAL_SERVICE_KEY_SINGLE_PRIORITY, 5) ?: Thread.MAX_PRIORITY
                    )
                )
            /**
             * The true flag marks the created threads as non-blocking for RxJava.
             */
            private val singleServiceThreadFactory = RxThreadFactory(HISTORICAL_SERVICE_THREAD_NAME_PREFIX, priority, true)

            val DEFAULT: Scheduler = SingleScheduler(singleServiceThreadFactory)
        }
    }

    /**
     * Display labels read from the cache_options string array resource on every access.
     */
    override val cacheOptions: Array<String>
        get() = context.resources.getStringArray(R.array.cache_options)

    /**
     * Falls back to NONE when the relay holds no value.
     */
    override val currentCacheOption: CacheOption
        get() = cacheOptionsRelay.value ?: CacheOption.NONE

    /**
     * Progress of one caching run. The relays hold mutable maps keyed by instrument name (offsets)
     * or by instrument name plus period id (selection, counts); code changes those maps in place,
     * and copy() keeps the same relay objects, so every copy shares them. The plain counters are
     * replaced through copy().
     */
    data class CacheState(
        val fetchedInstrumentsOffsets: BehaviorRelay<MutableMap<String, MutableMap<String, FetchInfoRequest>>> = BehaviorRelay.createDefault(
            mutableMapOf()
        ),
        val instrumentsSelected: BehaviorRelay<MutableMap<String, Boolean>> = BehaviorRelay.createDefault(
            mutableMapOf()
        ),
        val instrumentsCachedCounts: BehaviorRelay<MutableMap<String, Int>> = BehaviorRelay.createDefault(
            mutableMapOf()
        ),
        val activeInstrumentsSize: Int = 0,
        val currentPreparedInstrumentsSize: Int = 0,
        val totalCachedInstrumentsPeriods: Int = 0,
        val currentFetchesRequestsPerScrollPage: Int = 0,
        val currentCachedCounts: Int = 0,
        val finishCachingWithSelected: Boolean = false,
        val cached: Boolean = false
    )

    /**
     * A request paired with its cumulative delay from the page trigger, built by the scan in
     * delayRequests.
     */
    data class DelayRequestsData(
        val request: Pair<String, FetchInfoRequest>,
        val delayTime: Long
    )

    /**
     * The pending cache clear from reset(); a new reset disposes it before starting another.
     */
    private var clearCacheDisposable: Disposable? = null

    /**
     * Fired by scheduleWorker; subscribeToWorkerScheduling combines it with the current cache
     * option.
     */
    private val tryToScheduleWorkerRelay = PublishRelay.create<Unit>()

    /**
     * Starts from the option saved in settings; as a BehaviorRelay it gives withLatestFrom a value
     * as soon as it is subscribed.
     */
    private val cacheOptionsRelay = BehaviorRelay
        .createDefault(CacheOption.getByValue(settings.selectedCacheOption()))

    /**
     * Carries the favorites list from startCache; as a PublishRelay it drops emissions made while
     * nothing subscribes.
     */
    private val prepareDataForFetch = PublishRelay.create<List<Instrument>>()

    /**
     * Each emission starts one page: a request or a skip for every instrument-period key.
     */
    private val fetchHistoricalData = PublishRelay.create<Unit>()

    /**
     * Instrument-plus-period keys with their selected flag, written into instrumentsSelected on
     * serviceThread.
     */
    private val selectInstrumentRelay = PublishRelay.create<Pair<String, Boolean>>()

    /**
     * Run outcomes: success when caching finishes or is stopped, failure when the fetch pipeline
     * errors.
     */
    private val resultRelay = PublishRelay.create<CacheHistoricalDataResult>()

    override val historicalDataResult = resultRelay.toFlowable(BackpressureStrategy.LATEST)

    override val currentCacheOptionFlowable = cacheOptionsRelay.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Replaced through copy() on serviceThread and also directly by startCache, stopCache,
     * scheduleWorker and resetData on their callers' threads.
     */
    private var state = CacheState()

    private val disposables = CompositeDisposable()

    /** The fetch subscription of the current run; the subscriptions made in init stay. */
    private val fetchDisposables = CompositeDisposable()

    /**
     * initSingleScheduler calls the supplier and applies any installed single-scheduler init hook;
     * with one thread, subscribers observing here run one at a time in order.
     */
    private val serviceThread = RxJavaPlugins.initSingleScheduler { SingleHolder.DEFAULT }

    /**
     * Emitted by resetData and again after reset() clears the stored caches.
     */
    private val cacheResetRelay = PublishRelay.create<Unit>()

    override fun observeCacheReset(): Flowable<Unit> = cacheResetRelay.toFlowable(BackpressureStrategy.LATEST)

    init {
        // On each emission of the instrument subscribe action after a run has completed, clears
        // cached and starts the worker again with the network type of the current option.
        instrumentsRepository.getInstrumentSubscribeAction().asFlowable().observeOn(serviceThread).subscribe {
            if (state.cached) {
                state = state.copy(cached = false)
                HistoricalDataWorker.start(context, currentCacheOption.toWorkerNetworkType())
            }
        }.addTo(disposables)


        // serialize keeps concurrent accept calls from overlapping; writing on serviceThread
        // orders the change with saveFetchResult and tryToFetchNextPage, which read the same map
        // there.
        selectInstrumentRelay.toFlowable(BackpressureStrategy.LATEST).serialize().observeOn(serviceThread).subscribe { item ->
            Timber.d("HistoricalDataService instrument: ${item.first} selected: ${item.second}")
            // Changes the current map in place without re-accepting it, so subscribers holding
            // that map through withLatestFrom still see the flag; resetData later swaps in a new
            // map.
            state.instrumentsSelected.value?.set(item.first, item.second)
        }.addTo(disposables)

        // Preparing and worker scheduling are subscribed once here; the fetch pipeline is
        // subscribed per run in startCache.
        subscribeToHistoricalDataPreparing()

        subscribeToWorkerScheduling()
    }

    /**
     * runBlocking blocks the caller until the first list of instruments arrives.
     */
    override fun startCache() {
        runBlocking {
            // Order matters: resetData drops the previous fetch subscription and zeroes counters,
            // the new fetch subscription must exist before preparing fires the PublishRelay
            // fetchHistoricalData, and instruments() sets the sizes the preparing subscriber
            // compares against. With no favorites nothing is prepared, no page starts and no
            // result is emitted.
            resetData()
            subscribeToHistoricalDataFetching()
            prepareDataForFetch.accept(instruments())
            Timber.d("HistoricalDataService Cache is started")
        }
    }

    /**
     * Disposes the running fetch subscription through resetData, so results still in flight are no
     * longer handled, then passes success on in the emitted result.
     */
    override fun stopCache(success: Boolean) {
        resetData()
        resultRelay.accept(CacheHistoricalDataResult(success, null))
        Timber.d("HistoricalDataService Cache is stopped")
    }

    override fun reset() {
        clearCacheDisposable?.dispose()
        // Clears stored caches on the io scheduler; doOnEvent runs stopCache(true) on
        // serviceThread whether clearing succeeds or fails, and only success emits cacheResetRelay
        // on the UI scheduler, in addition to the emission from resetData.
        clearCacheDisposable = HistoricalDataRepository.clearCaches(historicalDataDao)
            .subscribeOn(schedulers.io()).observeOn(serviceThread).doOnEvent { stopCache(true) }
            .observeOn(schedulers.ui())
            .subscribe({
                cacheResetRelay.accept(Unit)
            }, { Timber.e(it, "Failed to clear cache") })
    }

    /**
     * A last cache time of 0, which resetData saves, means no completed cache, so scheduling is
     * tried at once; otherwise only after twelve hours. Example: a cache 13 hours old clears
     * cached and tries, one 5 hours old only logs.
     */
    override fun scheduleWorker() {
        val lastCacheTime = settings.lastCacheTime
        if (lastCacheTime == 0L) {
            tryToScheduleWorkerRelay.accept(Unit)
        } else {
            val timePassed = System.currentTimeMillis() - lastCacheTime
            if (timePassed >= CACHE_TIME_LIMIT) {
                state = state.copy(cached = false)
                tryToScheduleWorkerRelay.accept(Unit)
            } else Timber.d("HistoricalDataService cache is not expired for historical data service")
        }
    }

    /**
     * The key joins the instrument name with the REST form of the chart period and matches the
     * fetch pipeline's name-plus-period-id keys only when that form equals the period id. A
     * selected key is skipped by the fetch pipeline and saveFetchResult and can end the run early
     * in tryToFetchNextPage.
     */
    override fun instrumentSelected(instrumentName: String, period: String) {
        val key = instrumentName + ChartPeriod.ofValue(period).toRest()
        selectInstrumentRelay.accept(key to true)
    }

    override fun instrumentUnselected(instrumentName: String, period: String) {
        // Clears the flag, so later pages fetch this key again unless it has reached its limit.
        val key = instrumentName + ChartPeriod.ofValue(period).toRest()
        selectInstrumentRelay.accept(key to false)
    }

    /**
     * An unknown option value falls back to NONE. stopCache already emits a success result, so
     * observers get two success results, one before and one after the new option.
     */
    override fun selectCacheOption(option: Int) {
        val cacheOption = getByValue(CacheOption.entries.toTypedArray(), option)
        stopCache(true)
        cacheOptionsRelay.accept(cacheOption ?: CacheOption.NONE)
        resultRelay.accept(CacheHistoricalDataResult(true, null))
    }

    /**
     * Only WIFI with Wi-Fi connected and WIFI_INTERNET pass the filter; NONE and any other option
     * never schedule.
     */
    private fun subscribeToWorkerScheduling() {
        tryToScheduleWorkerRelay.toFlowable(BackpressureStrategy.LATEST).withLatestFrom(
            cacheOptionsRelay.toFlowable(BackpressureStrategy.LATEST)
        ).serialize().map { (_, option) ->
            val canSchedule = when (option) {
                // Checked once per trigger, so a later Wi-Fi change does not re-run this on its
                // own.
                CacheOption.WIFI -> Connection.wifiConnected(context)
                CacheOption.WIFI_INTERNET -> true
                else -> false
            }
            Timber.d("HistoricalDataService Wi-Fi checked $canSchedule")
            option to canSchedule
        }.filter { it.second }
            .subscribeOn(schedulers.io()).observeOn(serviceThread).subscribe {
                // Nothing starts while the last run is marked cached.
                if (!state.cached) {
                    Timber.d("HistoricalDataService Try to schedule worker")
                    HistoricalDataWorker.start(context, currentCacheOption.toWorkerNetworkType())
                }
            }.addTo(disposables)
    }

    private fun subscribeToHistoricalDataPreparing() {
        // flatMapIterable turns the favorites list into one instrument per item; each becomes its
        // period requests, then is paired with the order count from ordersRepository.
        prepareDataForFetch.toFlowable(BackpressureStrategy.LATEST).flatMapIterable { it }.map {
            prepareInstrumentsDataByPeriods(it)
        }.flatMap {
            ordersRepository.getOrdersForInstrumentCountRx(it.first, true).map { count ->
                it to count
            }
        }.map {
            ordersCountPriority(it.first.first, it.first.second, it.second)
        }.subscribeOn(schedulers.io()).observeOn(serviceThread).subscribe({
            // Counts prepared instruments; the first page starts only when this equals
            // activeInstrumentsSize, for example on the third of three favorites.
            state = state.copy(currentPreparedInstrumentsSize = state.currentPreparedInstrumentsSize + 1)
            val offsets = state.fetchedInstrumentsOffsets.value
            offsets?.set(it.first, it.second)
            val actives = state.instrumentsSelected.value
            val cachedCounts = state.instrumentsCachedCounts.value
            // For each period, resets the selected flag to false and the cached count to 0,
            // overriding any selection made earlier for that key.
            it.second.entries.forEach { entries ->
                actives?.set(it.first + entries.key, false)
                cachedCounts?.set(it.first + entries.key, 0)
            }
            // Re-emits the same map object so relay subscribers receive it.
            offsets?.let { map -> state.fetchedInstrumentsOffsets.accept(map) }
            if (state.currentPreparedInstrumentsSize == state.activeInstrumentsSize) {
                Timber.d("HistoricalDataService Prepared instruments for caching: ${state.currentPreparedInstrumentsSize}")
                fetchHistoricalData.accept(Unit)
            }

        }, {
            Timber.e(it, "HistoricalDataService Failed to prepare data")
        }).addTo(disposables)
    }

    /**
     * Builds one request per CACHED_PERIODS entry, each with its own repository, offset 0 so the
     * first fetch uses getBarsRx, the page size from the map and no priority yet.
     */
    private fun prepareInstrumentsDataByPeriods(instrument: Instrument): Pair<String, List<Pair<String, FetchInfoRequest>>> {
        return instrument.name to CACHED_PERIODS.map {
            val repository = HistoricalDataRepository(
                instrument, accountService, restService, schedulers, historicalDataDao
            )
            val period = HistoricalDataPeriod.valueOf(it.key)
            period.id to FetchInfoRequest(repository, period, 0L, it.value, false)
        }
    }

    /**
     * An instrument with at least one order gets priority on all its period requests, e.g. a count
     * of 2 marks all four and 0 leaves them unchanged. The list becomes a mutable map keyed by
     * period id so saveFetchResult can replace entries.
     */
    private fun ordersCountPriority(
        instrumentName: String,
        instrumentsDataList: List<Pair<String, FetchInfoRequest>>,
        orderCount: Int
    ): Pair<String, MutableMap<String, FetchInfoRequest>> {
        return if (orderCount > 0) {
            instrumentName to instrumentsDataList.associateByTo(
                mutableMapOf(), { it.first }, { it.second.copy(priority = true) }
            )
        } else instrumentName to instrumentsDataList.associateByTo(mutableMapOf(), { it.first }, { it.second })
    }

    private fun subscribeToHistoricalDataFetching() {
        // BUFFER keeps every page trigger; each one takes the current offsets map and passes the
        // number of instruments to delayRequests.
        fetchHistoricalData.toFlowable(BackpressureStrategy.BUFFER)
            .withLatestFrom(state.fetchedInstrumentsOffsets.toFlowable(BackpressureStrategy.LATEST))
            .flatMap { map -> delayRequests(map.second, map.second.size) }
            .withLatestFrom(state.instrumentsCachedCounts.toFlowable(BackpressureStrategy.LATEST))
            .map {
                HistoricalDataFetching(it.first, it.second)
            }
            .withLatestFrom(
                state.instrumentsSelected.toFlowable(BackpressureStrategy.LATEST)
            )
            .flatMap { (fetching, selectedInst) ->
                val request = fetching.fetchInfoRequest.second
                // A key missing from the selection map counts as not selected.
                val isSelected = selectedInst[fetching.cacheKey] ?: false
                // The limit is requestCount * MAX_SCROLL_PAGES, as in saveFetchResult.
                // Example: ONE_MIN has 100 per page, so it counts as cached at 500 bars.
                val requestSize = request.requestCount * MAX_SCROLL_PAGES

                // Selected and full keys send no request but still emit a result, so the per-page
                // counter in the subscriber can reach the page total.
                if (isSelected || fetching.isCached(requestSize)) {
                    Flowable.just(
                        CacheResult.EmitCachingForSelectedInstrument(
                            fetching.instrumentName,
                            fetching.period
                        )
                    )
                } else {
                    // flatMap lets requests run at the same time, so results can arrive in any
                    // order.
                    sendFetchRequest(
                        request
                    )
                }
            }
            .subscribeOn(schedulers.io())
            .observeOn(serviceThread)
            .subscribe({ it ->
                state = state.copy(currentFetchesRequestsPerScrollPage = state.currentFetchesRequestsPerScrollPage + 1)
                // Counts every result of the page, fetched or skipped; tryToFetchNextPage compares
                // this with totalCachedInstrumentsPeriods.
                when (it) {
                    is CacheResult.EmitCachingForSelectedInstrument -> {
                        Timber.d("HistoricalDataService Emitted caching for instrument ${it.instrumentName} for period: ${it.period}")
                        tryToFetchNextPage(it)
                    }

                    is CacheResult.FetchedInfoResult -> {
                        saveFetchResult(it)
                        tryToFetchNextPage(it)
                    }
                }
            }, {
                // Any error, including an exception thrown in this subscriber such as the one in
                // saveFetchResult, ends the run with a failure result and disposes this
                // subscription.
                Timber.e(it, "HistoricalDataService Failed to cache historical data")
                stopCache(false)
            }).addTo(fetchDisposables)
    }

    /**
     * The two outcomes per key and page: a skip for a selected or full key, or fetched bars
     * together with what saveFetchResult needs to build the next request.
     */
    abstract class CacheResult(
        open val instrumentName: String,
        open val period: HistoricalDataPeriod
    ) {
        data class EmitCachingForSelectedInstrument(
            override val instrumentName: String,
            override val period: HistoricalDataPeriod
        ) : CacheResult(
            instrumentName,
            period
        )

        data class FetchedInfoResult(
            override val instrumentName: String,
            val data: List<HistoricalDataEntry>,
            override val period: HistoricalDataPeriod,
            val historicalDataRepository: HistoricalDataRepository,
            val requestCount: Int,
            val priority: Boolean = false
        ) : CacheResult(
            instrumentName,
            period
        )
    }

    /**
     * Offset 0 means no page fetched yet; afterwards it holds the ts of the first entry of the
     * last non-empty page, from which getPreviousBarsRx continues.
     */
    data class FetchInfoRequest(
        val historicalDataRepository: HistoricalDataRepository,
        val period: HistoricalDataPeriod,
        val offset: Long,
        val requestCount: Int,
        val priority: Boolean = false
    )

    /**
     * The first page asks for the period's bars without a count; later pages ask for requestCount
     * bars before the offset.
     */
    private fun sendFetchRequest(fetchInfoRequest: FetchInfoRequest): Flowable<CacheResult> =
        (if (fetchInfoRequest.offset == 0L) {
            fetchInfoRequest.historicalDataRepository.getBarsRx(fetchInfoRequest.period)
        } else {
            fetchInfoRequest.historicalDataRepository.getPreviousBarsRx(
                fetchInfoRequest.offset,
                fetchInfoRequest.requestCount,
                fetchInfoRequest.period
            )
        }).map {
            CacheResult.FetchedInfoResult(
                instrumentName = fetchInfoRequest.historicalDataRepository.instrument.name,
                data = it,
                period = fetchInfoRequest.period,
                historicalDataRepository = fetchInfoRequest.historicalDataRepository,
                requestCount = fetchInfoRequest.requestCount,
                priority = fetchInfoRequest.priority
            )
        }

    private fun delayRequests(
        fetchInfo: Map<String, MutableMap<String, FetchInfoRequest>>, totalInstruments: Int
    ): Flowable<Pair<String, FetchInfoRequest>> {
        // sortedByDescending on a Boolean puts instruments whose first request has priority first;
        // ordersCountPriority sets priority for all periods of an instrument at once.
        return Flowable.fromCallable {
            // sort instruments dependent to its requests priority
            fetchInfo.toList().sortedByDescending { it.second.values.firstOrNull()?.priority ?: false }
        }.flatMapIterable { it }.flatMapIterable {
            it.second.toList()
        }.scan<Optional<DelayRequestsData>>(Optional.none()) { pair, item ->
            val previous = pair.valueOrNull()
            // The delay grows by 2500 ms after each non-priority request and restarts at 2500
            // after a priority one. Example with no priority: 3 instruments times 4 periods give
            // delays 2500, 5000, up to 30000 ms.
            val result = if (previous != null && !previous.request.second.priority) {
                Optional.of(
                    DelayRequestsData(
                        request = item, delayTime = previous.delayTime + REQUEST_INTERVAL_MS
                    )
                )
            } else {
                Optional.of(DelayRequestsData(item, REQUEST_INTERVAL_MS))

            }
            result
        }
            .optional()
            .flatMap { optional ->
                val item = optional.request
                // Delays count from this page's trigger, not from when the previous request
                // finishes; with two instruments nothing waits.
                val delayTime = optional.delayTime
                // non-priority requests are spread out in time when several instruments are cached
                if (item.second.priority || totalInstruments < MIN_INSTRUMENTS_COUNT_FOR_DELAY) Flowable.just(
                    item
                )
                else Flowable.timer(delayTime, TimeUnit.MILLISECONDS, schedulers.cpu())
                    .map { item }
            }
    }

    private fun saveFetchResult(
        fetchInfoResult: CacheResult.FetchedInfoResult
    ) {
        // Results for a selected key are only logged; neither count nor offset moves.
        val key = fetchInfoResult.instrumentName + fetchInfoResult.period.id
        if (state.instrumentsSelected.value?.get(key) == true) Timber.d(
            "HistoricalDataService Selected Instrument: ${fetchInfoResult.instrumentName}"
        )
        else {
            state.fetchedInstrumentsOffsets.value?.get(fetchInfoResult.instrumentName)?.let {
                // A missing period entry throws, which the fetch subscription turns into a failed
                // run.
                val request = it[fetchInfoResult.period.id]
                    ?: throw IllegalArgumentException("Required value was null.")
                // take cached counts for instrument's periods
                state.instrumentsCachedCounts.value?.let { map ->
                    val cachedCount = (map[key] ?: 0) +
                            if (fetchInfoResult.data.isNotEmpty()) fetchInfoResult.data.size
                            else fetchInfoResult.requestCount
                    // An empty page still adds requestCount, so a key whose history runs out
                    // reaches its limit. Example: ONE_DAY pages of 300 reach the 1500 limit after
                    // five full pages, or sooner when some are empty.
                    map[key] = cachedCount
                    // Once the limit is reached, isCached skips the key on later pages, so it is
                    // not fetched again in this run.
                    if (cachedCount >= fetchInfoResult.requestCount * MAX_SCROLL_PAGES) {
                        state = state.copy(currentCachedCounts = state.currentCachedCounts + 1)
                    }
                }
                // The next page continues before the first entry of this one; an empty page keeps
                // the old offset, so the same range is asked again.
                val offset = if (fetchInfoResult.data.isNotEmpty()) {
                    fetchInfoResult.data.first().ts
                } else request.offset
                // Writes the new request into the live offsets map that the next page trigger
                // reads.
                it[fetchInfoResult.period.id] = FetchInfoRequest(
                    fetchInfoResult.historicalDataRepository,
                    fetchInfoResult.period,
                    offset,
                    fetchInfoResult.requestCount,
                    fetchInfoResult.priority
                )
            }
        }
    }

    /**
     * Runs after each result, fetched or skipped, and decides whether the run is over or the next
     * page should start.
     */
    private fun tryToFetchNextPage(fetchInfoResult: CacheResult) {
        // nothing to do once caching has finished with the selected instrument
        if (!state.finishCachingWithSelected) {
            val instrumentName = fetchInfoResult.instrumentName
            val period = fetchInfoResult.period
            val instPeriod = instrumentName + period.id

            val instSelected = state.instrumentsSelected.value?.get(instPeriod)
            // A key absent from the selection map, for example after resetData, is ignored.
            // Example: with two favorites there are eight keys; if this key is selected and seven
            // are cached, the run ends here with success.
            if (instSelected != null) {
                // selected instrument is the last one left to cache
                state = state.copy(
                    finishCachingWithSelected = instSelected &&
                            state.currentCachedCounts == state.totalCachedInstrumentsPeriods - 1
                )

                // Ending this way emits success but, unlike full completion, neither saves the
                // cache time nor sets cached.
                if (state.finishCachingWithSelected) {
                    Timber.d(
                        "HistoricalDataService finish cache with selected instrument $instrumentName $period " +
                                "state.currentCachedCounts ${state.currentCachedCounts} " +
                                "total ${state.totalCachedInstrumentsPeriods}"
                    )
                    resultRelay.accept(CacheHistoricalDataResult(true, null))
                } else {
                    Timber.d(
                        "HistoricalDataService Cached instrument $instrumentName for period: $period " +
                                "state.currentFetchesRequestsPerScrollPage " +
                                "${state.currentFetchesRequestsPerScrollPage} " +
                                "state.currentCachedCounts ${state.currentCachedCounts} " +
                                "total ${state.totalCachedInstrumentsPeriods}"
                    )

                    // all periods of all prepared instruments are cached
                    val isEverythingCached = state.currentCachedCounts == state.totalCachedInstrumentsPeriods

                    // every request of the current scroll page is done, so fetch the next page
                    if (state.currentFetchesRequestsPerScrollPage == state.totalCachedInstrumentsPeriods && !isEverythingCached) {
                        Timber.d("HistoricalDataService finish cache for scroll page")
                        // Resetting the counter before firing lets the next page count from zero.
                        state = state.copy(currentFetchesRequestsPerScrollPage = 0)
                        fetchHistoricalData.accept(Unit)
                    } else if (isEverythingCached) {
                        Timber.d(
                            "HistoricalDataService finish cache $instrumentName $period " +
                                    "state.currentCachedCounts ${state.currentCachedCounts} " +
                                    "total ${state.totalCachedInstrumentsPeriods}"
                        )
                        // Records completion so scheduleWorker waits twelve hours; cached makes
                        // subscribeToWorkerScheduling skip starting, while the subscribe-action
                        // handler in init restarts the worker only in this state.
                        settings.saveLastCacheTime(System.currentTimeMillis())
                        state = state.copy(cached = true)
                        resultRelay.accept(CacheHistoricalDataResult(true, null))
                    }
                }
            }
        }
    }

    /**
     * Suspends for the first instruments emission and keeps only the favorites, or an empty list
     * when the category is missing; e.g. 3 favorites give activeInstrumentsSize 3 and
     * totalCachedInstrumentsPeriods 12.
     */
    private suspend fun instruments(): List<Instrument> {
        val instruments = instrumentsRepository.getAllInstruments().first()
        val favorites = instruments[FavoriteCategory] ?: emptyList()
        state = state.copy(
            activeInstrumentsSize = favorites.size,
            totalCachedInstrumentsPeriods = favorites.size * CACHED_PERIODS.size
        )
        return favorites
    }

    private fun resetData() {
        // Disposes the last run's fetch subscription.
        fetchDisposables.clear()
        // Zeroes counters and flags; the relays stay the same objects but receive fresh empty
        // maps, so the selection handler in init writes into the new map.
        state = state.copy(
            activeInstrumentsSize = 0,
            currentPreparedInstrumentsSize = 0,
            totalCachedInstrumentsPeriods = 0,
            currentFetchesRequestsPerScrollPage = 0,
            currentCachedCounts = 0,
            finishCachingWithSelected = false,
            cached = false
        )
        state.instrumentsCachedCounts.accept(mutableMapOf())
        state.instrumentsSelected.accept(mutableMapOf())
        state.fetchedInstrumentsOffsets.accept(mutableMapOf())
        // A last cache time of 0 makes scheduleWorker treat the cache as never made.
        settings.saveLastCacheTime(0)
        cacheResetRelay.accept(Unit)
    }
}
