/*
 * Tests TicksCache, which keeps recent ticks per instrument from the repository's tick stream, and
 * ObserveTicksUseCase with a collector slower than its source. The cache subscribes through
 * trampoline schedulers, so each tick pushed into the processor is stored before the next line
 * runs.
 */
package com.brilaria.data.ticker

import com.brilaria.core.domain.ticker.TickProvider
import com.brilaria.core.domain.ticker.repository.TicksRepository
import com.brilaria.core.domain.ticker.usecase.ObserveTicksUseCase
import com.brilaria.core.domain.trade.Tick
import com.brilaria.data.fake
import com.brilaria.data.trampolineSchedulers
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TicksCacheTest {

    private val ticks = PublishProcessor.create<Tick>()
    /**
     * Every repository call answers the same processor, so ticks pushed here feed the cache.
     */
    private val cache = TicksCache(trampolineSchedulers, fake<TicksRepository> { _, _ -> ticks })

    @Test
    fun keepsTheLatestTicksOfEachInstrument() {
        (1L..70L).forEach { ticks.onNext(Tick("EURUSD", bid = it.toDouble(), created = it)) }
        ticks.onNext(Tick("GBPUSD", bid = 1.0, created = 100))

        val eurusd = requireNotNull(cache.getLatestTicks("EURUSD"))
        // Only the newest 64 are kept: of 70 ticks, numbers 7 through 70 remain, since 70 − 64 + 1
        // = 7.
        assertEquals(64, eurusd.size)
        assertEquals(7L, eurusd.first().created)
        assertEquals(70L, eurusd.last().created)
        assertEquals(70L, cache.getLatestTick("EURUSD")?.created)
        // GBPUSD has its own history, untouched by the 70 EURUSD ticks.
        assertEquals(100L, cache.getLatestTick("GBPUSD")?.created)
    }

    @Test
    fun unknownInstrumentGivesNothing() {
        ticks.onNext(Tick("EURUSD", created = 1))

        // An instrument with no ticks, or a null name, gives null rather than an empty list.
        assertNull(cache.getLatestTicks("USDJPY"))
        assertNull(cache.getLatestTick("USDJPY"))
        assertNull(cache.getLatestTick(null))
    }

    @Test
    fun aSlowCollectorOfOneInstrumentGetsItsNewestTick() {
        val upstream = Flowable.range(1, 100).map { Tick("EURUSD", created = it.toLong()) }.concatWith(Flowable.just(Tick("GBPUSD", created = 200)))
        // A single-thread executor gives the use case its own dispatcher; it is closed once
        // collection ends.
        val io = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        // The TickProvider fake answers null to every call.
        val observe = ObserveTicksUseCase(fake<TicksRepository> { _, _ -> upstream }, fake<TickProvider> { _, _ -> null }, io)

        // The ticks come faster than the collector takes them; a GBPUSD tick follows the last EURUSD one.
        val received = runBlocking { observe("EURUSD").toList() }
        io.close()

        // Even with ticks skipped, the collector ends on the newest EURUSD tick, not on the GBPUSD
        // one that follows.
        assertEquals(100L, received.last().created)
    }
}
