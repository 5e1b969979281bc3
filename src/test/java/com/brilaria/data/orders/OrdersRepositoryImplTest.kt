/*
 * Tests OrdersRepositoryImpl: fetched orders are split into Opened and Pending selections and
 * counted per instrument, and all of them are dropped when the session turns Inactive. Sessions
 * come from a PublishProcessor through a fake SessionRepository. The Notificator fake fails on any
 * call, and the web socket core never emits. Trampoline schedulers make each session emission take
 * effect before the next line.
 */
package com.brilaria.data.orders

import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.domain.orders.repository.OrdersRepository.Selection
import com.brilaria.core.domain.session.model.SessionInfo
import com.brilaria.core.domain.session.model.SessionStatus
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.network.socket.RxWebSocket
import com.brilaria.core.network.socket.adapter.MessageAdapter
import com.brilaria.core.network.socket.model.SocketData
import com.brilaria.data.fake
import com.brilaria.data.orders.repository.OrdersRepositoryImpl
import com.brilaria.data.trampolineSchedulers
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import org.junit.Assert.assertEquals
import org.junit.Test

class OrdersRepositoryImplTest {

    private val sessions = PublishProcessor.create<SessionInfo>()
    private val repository = OrdersRepositoryImpl(
        fake<SessionRepository> { name, _ -> if (name == "observeSession") sessions else error(name) },
        trampolineSchedulers,
        fake<Notificator>(),
        RxWebSocket(
            fake<RxWebSocket.SocketCore> { _, _ -> Flowable.never<String>() },
            trampolineSchedulers,
            fake<MessageAdapter.Factory<SocketData>> { _, _ -> fake<MessageAdapter<Any>>() },
        ),
    )

    /**
     * Only id, symbol, openPrice, opened and closeTime vary; the other fields are fixed, with open
     * amount 1.0 and scale 5.
     */
    private fun order(id: String, symbol: String, openPrice: Double = 0.0, opened: Boolean = false, closeTime: Long = 0) =
        OrderInfo(
            t = null, id = id, type = null, symbol = symbol, openPrice = openPrice, comment = null,
            openAmount = 1.0, closeAmount = null, opened = opened, openTime = 1, closeTime = closeTime,
            operation = null, posId = null, scale = 5,
        )

    @Test
    fun fetchedOrdersAreSplitIntoOpenAndPending() {
        // By the assertions below, orders 1 and 3 count as Opened, order 2 as Pending, and order
        // 4, with closeTime 5, counts as neither.
        repository.addOpenOrders(
            listOf(
                order("1", "EURUSD", openPrice = 1.1),
                order("2", "EURUSD", opened = true),
                order("3", "GBPUSD", openPrice = 1.3),
                order("4", "EURUSD", openPrice = 1.2, closeTime = 5),
            )
        )

        assertEquals(2, repository.queryCount(Selection.Opened))
        assertEquals(1, repository.queryCount(Selection.Pending))
        // EURUSD with pending orders is orders 1 and 2, giving 2; without pending it is only order
        // 1, giving 1.
        assertEquals(2, repository.getOrdersForInstrumentCount("EURUSD", includePending = true))
        assertEquals(1, repository.getOrdersForInstrumentCount("EURUSD", includePending = false))
        assertEquals(listOf("1"), repository.ordersForInstrument(Selection.Opened, "EURUSD").map { it.id })
    }

    @Test
    fun endedSessionClearsOrders() {
        repository.addOpenOrders(listOf(order("1", "EURUSD", openPrice = 1.1), order("2", "EURUSD", opened = true)))

        // The repository watches observeSession, and this Inactive emission clears both
        // selections.
        sessions.onNext(SessionInfo(SessionStatus.Inactive, null))

        assertEquals(0, repository.queryCount(Selection.Opened))
        assertEquals(0, repository.getOrdersForInstrumentCount("EURUSD", includePending = true))
    }
}
