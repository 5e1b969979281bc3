/*
 * Decodes a tick socket payload, fills in defaults for missing values and rebuilds it as a new
 * TickResponse wrapped in TradeSocketData.MarketMessageData. Null results and exceptions are
 * logged and mapped to SocketData.EmptyData. The class is open, so subclasses may override
 * parseData.
 */
package com.brilaria.core.network.parser

import com.squareup.moshi.Moshi
import com.brilaria.core.network.model.ticker.TickResponse
import com.brilaria.core.network.socket.model.SocketData
import com.brilaria.core.network.socket.model.TradeSocketData
import timber.log.Timber

open class MarketMessageParser(moshi: Moshi) :
    StringMessageParser() {

    private val tickResponseAdapter = moshi.adapter(TickResponse::class.java)

    /**
     * Maps a missing price to 0.0, so downstream code receives the same value for an absent price
     * and a real zero.
     */
    private fun getPrice(element: Double?): Double {
        return element ?: 0.0
    }

    override fun parseData(json: String): SocketData {
        return try {
            val response = tickResponseAdapter.fromJson(json)
            response?.let {
                // Example: a tick with instrumentName null, bid null and ask 1.1 comes out with
                // instrument INVALID, bid 0.0 and ask 1.1.
                val instrument = it.instrumentName ?: "INVALID"
                val bidPrice = getPrice(it.bid)
                val askPrice = getPrice(it.ask)
                val rate = getPrice(it.rate)

                // Arguments are positional, so their order must match TickResponse's constructor.
                val tickResponse = TickResponse(
                    it.type,
                    instrument,
                    bidPrice,
                    askPrice,
                    rate,
                    it.scale,
                    it.created
                )

                TradeSocketData.MarketMessageData(tickResponse)
            } ?: SocketData.EmptyData.also {
                Timber.e("Failed to parse market socket message")
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse market socket message")
            SocketData.EmptyData
        }
    }

    companion object {
        const val MARKET_MESSAGE_TYPE = "m"
    }
}
