/*
 * Closed set of trading message kinds built on SocketData, each wrapping one decoded payload: a
 * heartbeat answer string, a tick, an account state, order info or an instrument update. Because
 * the class is sealed, a when over its subtypes can be exhaustive.
 */
package com.brilaria.core.network.socket.model

import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.network.model.account.response.AccountStateResponse
import com.brilaria.core.network.model.order.OrderInfoResponse
import com.brilaria.core.network.model.ticker.TickResponse

sealed class TradeSocketData : SocketData() {
    data class HeartBeat(val answer: String) : TradeSocketData()
    data class MarketMessageData(val tick: TickResponse) : TradeSocketData()
    data class AccountStateMessageData(val accountState: AccountStateResponse) : TradeSocketData()
    data class OrderInfoMessageData(val orderInfo: OrderInfoResponse) : TradeSocketData()
    data class InstrumentMessageUpdateData(val instrument: Instrument) : TradeSocketData()

}
