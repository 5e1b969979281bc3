/*
 * Turns raw socket text into SocketData in two passes: the JSON is read once as a HeaderData just
 * to get its type, then that type and the whole string go to the MessageFactory to build the
 * concrete message. Empty input, a null header and any Exception thrown while parsing or building
 * are logged and mapped to SocketData.EmptyData instead of propagating. Factory keeps the Moshi
 * and MessageFactory and builds a new adapter on each create().
 */
package com.brilaria.core.network.socket.adapter

import android.text.TextUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.brilaria.core.network.model.HeaderData
import com.brilaria.core.network.socket.model.SocketData
import com.brilaria.core.network.socket.parser.MessageFactory
import timber.log.Timber

class SocketDataMessageAdapter private constructor(
    moshi: Moshi,
    private val messageFactory: MessageFactory
) : MessageAdapter<SocketData> {

    private val headerAdapter: JsonAdapter<HeaderData> = moshi.adapter(HeaderData::class.java)

    override fun fromMessage(jsonString: String): SocketData =
        if (TextUtils.isEmpty(jsonString)) {
            Timber.e("Received empty message")
            SocketData.EmptyData
        } else {
            try {
                val messageHeader = headerAdapter.fromJson(jsonString)
                if (messageHeader != null) {
                    messageFactory.createSocketData(messageHeader.type, jsonString)
                } else {
                    Timber.e("[RxWebSocket] Failed to get header")
                    SocketData.EmptyData
                }
            } catch (exception: Exception) {
                Timber.e(exception, "[RxWebSocket] Failed to adapt json from socket to SocketData")
                SocketData.EmptyData
            }
        }

    class Factory(
        private val moshi: Moshi,
        private val messageFactory: MessageFactory
    ) : MessageAdapter.Factory<SocketData> {

        override fun create(): MessageAdapter<SocketData> =
            SocketDataMessageAdapter(moshi, messageFactory)
    }
}
