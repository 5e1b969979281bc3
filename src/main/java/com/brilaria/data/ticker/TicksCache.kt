/*
 * Keeps a bounded in-memory cache of recent ticks per instrument name, filled by a repository
 * subscription that starts at construction on the io scheduler. The getters return nothing for an
 * instrument until its first tick arrives.
 */
package com.brilaria.data.ticker

import com.brilaria.core.domain.ticker.TickProvider
import com.brilaria.core.domain.ticker.repository.TicksRepository
import com.brilaria.core.domain.trade.Tick
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.data.ticker.model.TypedCache
import timber.log.Timber

class TicksCache(schedulers: Schedulers, ticksRepository: TicksRepository) : TickProvider {

    companion object {
        private const val TICKS_CACHE_SIZE = 64
    }

    private val cache = TypedCache<Tick>(TICKS_CACHE_SIZE)

    override fun getLatestTick(instrument: String?) = cache[instrument ?: ""]?.lastOrNull()

    /**
     * Returns null rather than an empty result when no ticks are held.
     */
    override fun getLatestTicks(instrument: String) = cache[instrument].takeIf { it.isNotEmpty() }

    init {
        ticksRepository.tickData()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.io())
            .subscribe({
                cache.put(it.instrumentName, it)
            }, {
                // Errors are only logged; an error ends the subscription, so no later ticks reach
                // the cache.
                Timber.e(it, "Failed to observe tick data")
            })
    }
}
