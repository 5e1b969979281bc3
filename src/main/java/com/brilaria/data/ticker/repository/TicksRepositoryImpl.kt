/*
 * Exposes two typed views of the socket's data stream: market messages mapped to Tick models, and
 * heartbeat messages mapped to their answer strings. All other message types are filtered out.
 */
package com.brilaria.data.ticker.repository

import com.brilaria.core.domain.ticker.repository.TicksRepository
import com.brilaria.core.domain.trade.Tick
import com.brilaria.core.network.socket.RxWebSocket
import com.brilaria.core.network.socket.model.TradeSocketData
import com.brilaria.data.utils.extension.toModel
import io.reactivex.Flowable

class TicksRepositoryImpl(
    rxWebSocket: RxWebSocket
) : TicksRepository {

    /**
     * Only the newest tick is kept when a consumer lags behind.
     */
    private val tickFlowable =
        rxWebSocket.data.filter { it is TradeSocketData.MarketMessageData }
            .map { (it as TradeSocketData.MarketMessageData).tick.toModel() }
            .onBackpressureLatest()

    /**
     * Unlike ticks, heartbeats have no backpressure operator.
     */
    private val heartBeatFlowable =
        rxWebSocket.data.filter { it is TradeSocketData.HeartBeat }
            .map { (it as TradeSocketData.HeartBeat) }

    override fun tickData(): Flowable<Tick> = tickFlowable

    override fun heartBeat(): Flowable<String> = heartBeatFlowable
        .map { it.answer }
}
