/*
 * Decodes an order-info socket payload with a Moshi adapter and wraps it unchanged as
 * TradeSocketData.OrderInfoMessageData. Both a null decode result and any exception are logged
 * through Timber and returned as SocketData.EmptyData, so callers never see an exception from
 * parseData.
 */
package com.brilaria.core.network.parser

import com.squareup.moshi.Moshi
import com.brilaria.core.network.model.order.OrderInfoResponse
import com.brilaria.core.network.socket.model.SocketData
import com.brilaria.core.network.socket.model.TradeSocketData
import timber.log.Timber

class OrderInfoMessageParser(moshi: Moshi) :
    StringMessageParser() {

    private val orderInfoAdapter = moshi.adapter(OrderInfoResponse::class.java)

    override fun parseData(json: String): SocketData {
        return try {
            val response = orderInfoAdapter.fromJson(json)
            response?.let { TradeSocketData.OrderInfoMessageData(it) }
                ?: SocketData.EmptyData.also {
                    Timber.e("Failed to parse order info socket message")
                }
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse order info socket message")
            SocketData.EmptyData
        }
    }

    companion object {
        const val ORDER_INFO_TYPE = "OrderInfo"
    }
}
