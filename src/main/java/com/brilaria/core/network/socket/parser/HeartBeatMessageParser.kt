/*
 * Turns a raw heartbeat socket message into SocketData. The JSON is read into a HeartBeatResponse
 * by a Moshi adapter built once per parser, its type is overwritten with the response constant,
 * and it is written back to JSON inside TradeSocketData.HeartBeat. Any parse failure returns
 * SocketData.EmptyData instead of throwing.
 */
package com.brilaria.core.network.socket.parser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.brilaria.core.network.parser.StringMessageParser
import com.brilaria.core.network.socket.model.HeartBeatResponse
import com.brilaria.core.network.socket.model.SocketData
import com.brilaria.core.network.socket.model.TradeSocketData
import timber.log.Timber

class HeartBeatMessageParser(moshi: Moshi) : StringMessageParser() {
    companion object {
        const val HEARTBEAT_TYPE = "hb"
        private const val TYPE_HEARTBEAT_RESPONSE = "hbr"
    }

    private val heartBeatResponseAdapter: JsonAdapter<HeartBeatResponse> =
        moshi.adapter(HeartBeatResponse::class.java)

    override fun parseData(json: String): SocketData {
        return try {
            val heartBeatResponse: HeartBeatResponse? =
                heartBeatResponseAdapter.fromJson(json)
            // fromJson returns null when the message is the JSON literal null, which takes this
            // logged branch rather than the catch below.
            if (heartBeatResponse != null) {
                // The payload's type is replaced with TYPE_HEARTBEAT_RESPONSE, whatever type it
                // arrived with, and the result is passed on as JSON.
                TradeSocketData.HeartBeat(heartBeatResponseAdapter.toJson(heartBeatResponse.copy(type = TYPE_HEARTBEAT_RESPONSE)))
            } else {
                Timber.e("Failed to parse HeartBeat socket message")
                SocketData.EmptyData
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse HeartBeat socket message")
            SocketData.EmptyData
        }
    }
}
