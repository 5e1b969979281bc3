/*
 * Serves price bars for one instrument and period by combining a local DAO cache with a REST
 * history endpoint. The public getters wrap loadInitial or loadPrevious, either as buffered
 * Flowables or as blocking lists. Both first ask tryCache, which drops a stale cache, then fall
 * back to the API or top up from it. Bars fetched from the API are written to the DAO in the
 * background, and each new write or clear disposes the tracked subscription of the one before. The
 * account source is fetched once and reused for both cache keys and requests.
 */
package com.brilaria.data.historical.repository

import com.brilaria.core.database.dao.HistoricalDataDao
import com.brilaria.core.database.entity.HistoricalDataEntryEntity
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.historical.model.HistoricalDataEntry
import com.brilaria.core.domain.historical.model.HistoricalDataPeriod
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.network.rest.RestService
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.data.utils.extension.toModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Collections

import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxObservable

import timber.log.Timber

/**
 * Each instance is bound to one instrument, and its annotated methods synchronize on that
 * instance.
 */
class HistoricalDataRepository(
    val instrument: Instrument,
    private val accountService: AccountService,
    private val mApi: RestService,
    private val schedulers: Schedulers,
    private val historicalDataDao: HistoricalDataDao
) {

    /**
     * Filled lazily by source(), so the account service is asked again only while it keeps
     * returning null.
     */
    private var source: String? = null

    /**
     * Holds the latest clear subscription so the next scheduleClearCache can dispose it first.
     */
    private var disposeToClearCache: Disposable? = null

    private var disposeToWriteCache: Disposable? = null

    /**
     * The lock covers only building the chain; the cache and network work run later, on
     * subscription, on the io scheduler.
     */
    @Synchronized
    fun getBarsRx(period: HistoricalDataPeriod): Flowable<List<HistoricalDataEntry>> {
        // BUFFER keeps every emitted list, since loadInitial may emit more than once.
        return loadInitial(period)
                .subscribeOn(schedulers.io())
                .serialize()
                .toFlowable(BackpressureStrategy.BUFFER)
    }

    @Synchronized
    fun getPreviousBarsRx(offset: Long, requestCount: Int, period: HistoricalDataPeriod): Flowable<List<HistoricalDataEntry>> {
        return loadPrevious(offset, requestCount, period)
                .subscribeOn(schedulers.io())
                .serialize()
                .toFlowable(BackpressureStrategy.BUFFER)
    }

    @Synchronized
    fun getBars(period: HistoricalDataPeriod): List<HistoricalDataEntry> {
        // Blocks the caller until the first list arrives, or returns an empty list if the chain
        // completes without emitting, as happens when the API returns no bars.
        return loadInitial(period)
                .subscribeOn(schedulers.io())
                .serialize()
                .blockingFirst(emptyList())
    }

    @Synchronized
    fun getPreviousBars(offset: Long, period: HistoricalDataPeriod): List<HistoricalDataEntry> {
        // The page size is fixed at ENTRIES_COUNT_PER_REQUEST, unlike getPreviousBarsRx.
        return loadPrevious(offset, ENTRIES_COUNT_PER_REQUEST, period)
                .subscribeOn(schedulers.io())
                .serialize()
                .blockingFirst(emptyList())
    }

    /**
     * Serves the page at offset from the cache, or, when tryCache yields nothing (no data or stale
     * data), asks the API for requestCount bars before offset; any error becomes an empty list.
     */
    @Synchronized
    fun loadPrevious(offset: Long, requestCount: Int, period: HistoricalDataPeriod): Observable<List<HistoricalDataEntry>> {
        return tryCache(period, offset)
                .flatMap {
                    if (it.isEmpty()) {
                        loadFromApi("before", offset, requestCount, period).doOnNext { list ->
                            if (list.isNotEmpty()) {
                                // The whole page is cached here, whereas loadInitial leaves out
                                // the last bar.
                                scheduleWriteToCache(list, period)
                            }
                        }
                    } else {
                        Observable.just(it)
                    }
                }
                .onErrorReturn {
                    emptyList()
                }
                .serialize()
                .subscribeOn(schedulers.io())
    }

    private fun loadInitial(period: HistoricalDataPeriod): Observable<List<HistoricalDataEntry>> {
        return tryCache(period)
                .flatMap {
                    if (it.isEmpty()) {
                        // No offset is given, so the request is sent with a null date.
                        loadFromApi("before", period = period).doOnNext {
                            if (it.size > 1) {
                                // The last element of the response is not cached: 100 bars write
                                // 99, and a single bar writes nothing.
                                val subList = it.subList(0, it.size - 1)
                                if (subList.isNotEmpty()) {
                                    scheduleWriteToCache(subList, period)
                                }
                            }
                        }.filter {
                            // An empty API response emits nothing, which lets getBars fall back to
                            // its empty default.
                            it.isNotEmpty()
                        }
                    } else {
                        // Sorts the cached list in place by ascending ts, so last() is the newest
                        // cached bar.
                        Collections.sort(it, COMPARATOR)
                        val lastCached = it.last()
                        val fromCache = Observable
                                .just(it)
                        // Starting one past the newest cached ts (for example 1001 after 1000)
                        // keeps that bar from being fetched again.
                        val fromApi = loadFromApi("after", lastCached.ts + 1L, period = period).doOnNext {
                            if (it.size > 1) {
                                val subList = it.subList(0, it.size - 1)
                                if (subList.isNotEmpty()) {
                                    scheduleWriteToCache(subList, period)
                                }
                            }
                        }
                        // zip emits only once the API answers; a failed API request keeps the
                        // cached bars.
                        Observable.zip(fromCache, fromApi.onErrorReturn { e ->
                            Timber.e(e, "HistoricalDataRepository Failed to load bars after cache")
                            emptyList()
                        }, { cached, fromApi -> cached + fromApi })
                    }
                }
                .onErrorReturn { emptyList() }
    }

    /**
     * Emits exactly one list: empty when the cache has no entries or is stale, otherwise the
     * entries selected by offset, mapped to models.
     */
    private fun tryCache(period: HistoricalDataPeriod, offset: Long? = null) = rxObservable {
        // This first query ignores offset, so freshness is judged by the newest entry overall.
        val cachedData = realmDataQuery(period)

        val latestCachedTimestamp = cachedData.maxOfOrNull { it.ts }
        if (latestCachedTimestamp == null) {
            send(emptyList())
            return@rxObservable
        }

        // The cache is dropped once its newest entry is older than one full request window
        val latestCachedRequiredTimestamp =
            latestCachedTimestamp + period.duration * ENTRIES_COUNT_PER_REQUEST
        // Example: with a newest ts of T and a period duration of 60000, the cache is kept until T
        // + 6,000,000, in the same units as System.currentTimeMillis.
        if (System.currentTimeMillis() >= latestCachedRequiredTimestamp) {
            // The clear runs asynchronously, and the empty result sent next makes the caller fetch
            // from the API.
            scheduleClearCache(period)
            send(emptyList())
            return@rxObservable
        }

        // A second query applies the offset; when offset is null it repeats the unfiltered read.
        val modelList = realmDataQuery(period, offset).map {
            it.toModel()
        }
        send(modelList)

        return@rxObservable
    }

    /**
     * Inside this class this member extension takes precedence over the imported toModel for
     * entities.
     */
    private fun HistoricalDataEntryEntity.toModel(): HistoricalDataEntry {
        return HistoricalDataEntry(
                amount,
                close,
                high,
                low,
                open,
                ts
        )
    }

    private fun loadFromApi(action: String,
                            offset: Long? = null,
                            requestCount: Int = ENTRIES_COUNT_PER_REQUEST,
                            period: HistoricalDataPeriod
    ): Observable<List<HistoricalDataEntry>> {
        // Always asks for BID-side candles with flat bars filtered, at the given page size and
        // date.
        val cachedHistoricalDataResponses = mApi.requestHistoricalData(
                action = action,
                candles = true,
                instrument = instrumentName(),
                side = "BID",
                date = offset,
                period = period.id,
                limit = requestCount,
                source = source(),
                flatFilter = FILTER_FLATS)
        return cachedHistoricalDataResponses
                .map {
                    it.map { it.toModel() }
                }
                .toObservable()
    }

    /**
     * Converts the bars to entities and inserts them off the caller's thread; only the latest
     * write is tracked.
     */
    private fun scheduleWriteToCache(entries: List<HistoricalDataEntry>, period: HistoricalDataPeriod) {
        disposeToWriteCache?.dispose()
        disposeToWriteCache = rxCompletable {
            val name = instrumentName()
            val source = source()

            val list = entries.map {
                // The id joins instrument name, source, the period's string form and ts, so the
                // same bar always maps to the same id.
                val id = name + source + period + it.ts
                HistoricalDataEntryEntity(
                        id = id,
                        instrument = name,
                        source = source,
                        period = period.id,
                        amount = it.amount,
                        close = it.close,
                        high = it.high,
                        low = it.low,
                        open = it.open,
                        ts = it.ts
                )
            }
            historicalDataDao.insertAll(list.toTypedArray())
        }
                .subscribeOn(schedulers.io())
                .subscribe(
                        {},
                        { e -> Timber.e(e, "HistoricalDataRepository Failed to schedule to cache") }
                )
    }

    /**
     * Passes only the period id, with no instrument or source.
     */
    private fun scheduleClearCache(period: HistoricalDataPeriod) {
        disposeToClearCache?.dispose()
        disposeToClearCache = rxCompletable {
            historicalDataDao.deleteAllByPeriod(period.id)
        }
                .subscribeOn(schedulers.io())
                .subscribe(
                        {},
                        { e -> Timber.e(e, "HistoricalDataRepository Failed to clear cache") }
                )
    }

    /**
     * Chooses between the two DAO overloads depending on whether an offset was given.
     */
    private suspend fun realmDataQuery(period: HistoricalDataPeriod, offset: Long? = null): List<HistoricalDataEntryEntity> {
        if (offset == null) {
            return historicalDataDao.getAll(period.id, source(), instrumentName())
        } else {
            return historicalDataDao.getAll(period.id, source(), instrumentName(), offset)
        }
    }

    private fun instrumentName(): String {
        // For example, ccy1 EUR and ccy2 USD give "EUR/USD", which is used both as the cache key
        // and as the API instrument.
        return "${instrument.ccy1}/${instrument.ccy2}"
    }

    private fun source(): String {
        if (source == null) {
            source = accountService.getSource()
        }

        // error() itself throws IllegalStateException when the account service returned null.
        return source ?: throw error("Failed to get source!")
    }

    companion object {
        /**
         * Serves both as the default page size and as the staleness multiplier in tryCache.
         */
        const val ENTRIES_COUNT_PER_REQUEST = 100
        private const val FILTER_FLATS = "FILTER_ALL_FLATS"

        /**
         * Orders bars by ascending timestamp.
         */
        private val COMPARATOR = Comparator<HistoricalDataEntry> { lhs, rhs ->
            lhs.ts.compareTo(rhs.ts)
        }

        fun logHistoricalData(entry: HistoricalDataEntry): String {
            return "TS: ${entry.ts}; HIGH: ${entry.high}; LOW: ${entry.low}; AMOUNT: ${entry.amount};"
        }

        /**
         * Deletes every cached entry across all instruments, periods and sources; nothing runs
         * until the Completable is subscribed.
         */
        fun clearCaches(dao: HistoricalDataDao): Completable {
            return rxCompletable {
                dao.deleteAll()
            }
        }
    }
}
