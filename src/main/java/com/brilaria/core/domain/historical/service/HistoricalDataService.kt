/*
 * Declares the contract for caching historical chart data: callers start and stop caching, pick a
 * cache option from a string array by index, and observe results, option changes and resets
 * through RxJava Flowables.
 */
package com.brilaria.core.domain.historical.service

import com.brilaria.core.domain.chart.model.CacheHistoricalDataResult
import com.brilaria.core.domain.chart.model.CacheOption

import io.reactivex.Flowable

interface HistoricalDataService {
    val historicalDataResult: Flowable<CacheHistoricalDataResult>
    val currentCacheOption: CacheOption
    val currentCacheOptionFlowable: Flowable<CacheOption>
    @Throws(InterruptedException::class)
    fun startCache()
    fun stopCache(success: Boolean)
    fun scheduleWorker()
    fun reset()
    fun observeCacheReset(): Flowable<Unit>
    val cacheOptions: Array<String>
    fun selectCacheOption(option: Int)
    fun instrumentSelected(instrumentName: String, period: String)
    fun instrumentUnselected(instrumentName: String, period: String)
}
