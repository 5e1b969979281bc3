package com.brilaria.data.ticker

import com.brilaria.core.domain.ticker.repository.TicksRepository
import com.brilaria.core.domain.trade.Tick
import com.brilaria.data.fake
import com.brilaria.data.trampolineSchedulers
import io.reactivex.processors.PublishProcessor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TicksCacheTest {

    private val ticks = PublishProcessor.create<Tick>()
    private val cache = TicksCache(trampolineSchedulers, fake<TicksRepository> { _, _ -> ticks })

    @Test
    fun keepsTheLatestTicksOfEachInstrument() {
        (1L..70L).forEach { ticks.onNext(Tick("EURUSD", bid = it.toDouble(), created = it)) }
        ticks.onNext(Tick("GBPUSD", bid = 1.0, created = 100))

        val eurusd = requireNotNull(cache.getLatestTicks("EURUSD"))
        assertEquals(64, eurusd.size)
        assertEquals(7L, eurusd.first().created)
        assertEquals(70L, eurusd.last().created)
        assertEquals(70L, cache.getLatestTick("EURUSD")?.created)
        assertEquals(100L, cache.getLatestTick("GBPUSD")?.created)
    }

    @Test
    fun unknownInstrumentGivesNothing() {
        ticks.onNext(Tick("EURUSD", created = 1))

        assertNull(cache.getLatestTicks("USDJPY"))
        assertNull(cache.getLatestTick("USDJPY"))
        assertNull(cache.getLatestTick(null))
    }
}
