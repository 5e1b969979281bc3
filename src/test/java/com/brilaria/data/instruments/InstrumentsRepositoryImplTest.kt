/*
 * Tests InstrumentsRepositoryImpl against fakes. The instruments service records each call and
 * returns a fixed list of three instruments. The web socket never emits, and session changes come
 * from a PublishProcessor. Each test loads the categories first. The tests then check grouping by
 * subtype, favourites built by subscribing and unsubscribing, and clearing everything when the
 * session ends. The Unconfined dispatcher and trampoline schedulers keep the work on the test
 * thread, so assertions made right after a call see its result.
 */
package com.brilaria.data.instruments

import com.brilaria.core.domain.instruments.model.FavoriteCategory
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.model.SectionCategory
import com.brilaria.core.domain.instruments.repository.InstrumentsService
import com.brilaria.core.domain.session.model.SessionInfo
import com.brilaria.core.domain.session.model.SessionStatus
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.network.socket.RxWebSocket
import com.brilaria.core.network.socket.adapter.MessageAdapter
import com.brilaria.data.fake
import com.brilaria.data.instruments.repository.InstrumentsRepositoryImpl
import com.brilaria.data.trampolineSchedulers
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InstrumentsRepositoryImplTest {

    /**
     * Each service call as its method name followed by its first String argument.
     */
    private val calls = mutableListOf<String>()
    private val sessions = PublishProcessor.create<SessionInfo>()
    /**
     * Two forex majors, one ALLOWED and one CLOSED, plus a CLOSED crypto pair; marketsNotClosed
     * depends on which of them are favourites.
     */
    private val instruments = listOf(
        Instrument(name = "EURUSD", instrumentType = "forex", instrumentSubType = "Majors_", status = "ALLOWED"),
        Instrument(name = "AUDUSD", instrumentType = "forex", instrumentSubType = "Majors_", status = "CLOSED"),
        Instrument(name = "BTCUSD", instrumentType = "crypto", instrumentSubType = "Crypto_", status = "CLOSED"),
    )
    private val service = fake<InstrumentsService> { name, args ->
        calls += "$name ${args.firstOrNull { it is String } ?: ""}".trim()
        // Only getAllInstruments returns data; every other service call answers Unit.
        if (name == "getAllInstruments") instruments else Unit
    }
    /**
     * A socket core that never emits means no live update changes the loaded data during a test.
     */
    private val socket = RxWebSocket(
        fake<RxWebSocket.SocketCore> { _, _ -> Flowable.never<String>() },
        trampolineSchedulers,
        fake<MessageAdapter.Factory<com.brilaria.core.network.socket.model.SocketData>> { _, _ -> fake<MessageAdapter<Any>>() },
    )
    private val repository = InstrumentsRepositoryImpl(
        service,
        socket,
        fake<SessionRepository> { name, _ -> if (name == "observeSession") sessions else error(name) },
        Dispatchers.Unconfined,
    )

    @Test
    fun instrumentsAreGroupedBySubtypeUnderTheDisplayGroupName() = runBlocking {
        repository.loadInstrumentCategories()

        val all = repository.getAllInstruments().value
        assertEquals(
            listOf("AUDUSD", "EURUSD"),
            all[SectionCategory("forex", "Majors_", "Majors")]?.map { it.name }
        )
        assertEquals(listOf("BTCUSD"), all[SectionCategory("crypto", "Crypto_", "Crypto")]?.map { it.name })
        assertEquals("BTCUSD", repository.getInstrument("BTCUSD")?.name)
    }

    @Test
    fun subscribingAddsToFavouritesAndUnsubscribingRemoves() = runBlocking {
        repository.loadInstrumentCategories()

        repository.subscribeInstrument("EURUSD")
        // withApiRequest = false changes state locally without a service call, as the call list
        // below confirms.
        repository.subscribeInstrument("BTCUSD", withApiRequest = false)
        val favourites = repository.getFavouriteInstruments().first()
        // Favourites keep subscription order, not the order of the loaded list.
        assertEquals(listOf("EURUSD", "BTCUSD"), favourites.map { it.name })
        assertTrue(favourites.all { it.subscribed })
        // True while the ALLOWED EURUSD is a favourite; after it is removed only the CLOSED BTCUSD
        // remains and this turns false.
        assertTrue(repository.marketsNotClosed())

        repository.unsubscribeInstrument("EURUSD")
        assertEquals(listOf("BTCUSD"), repository.getFavouriteInstruments().first().map { it.name })
        assertFalse(repository.marketsNotClosed())
        assertEquals(listOf("getAllInstruments", "subscribeInstrument EURUSD", "unsubscribeInstrument EURUSD"), calls)
        // Unsubscribing also clears the subscribed flag on the instrument inside its category.
        assertFalse(repository.getAllInstruments().value.getValue(SectionCategory("forex", "Majors_", "Majors")).first { it.name == "EURUSD" }.subscribed)
    }

    @Test
    fun loggingOutClearsEveryCategory() = runBlocking {
        repository.loadInstrumentCategories()
        repository.subscribeInstrument("EURUSD", withApiRequest = false)

        // An Inactive session is the signal that clears the repository.
        sessions.onNext(SessionInfo(SessionStatus.Inactive, null))

        assertTrue(repository.getAllInstruments().value.isEmpty())
        assertTrue(repository.getFavouriteInstruments().first().isEmpty())
        // The favourite category is removed as a key, not just left empty.
        assertFalse(repository.getAllInstruments().value.containsKey(FavoriteCategory))
    }
}
