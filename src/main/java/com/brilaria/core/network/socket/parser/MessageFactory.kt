/*
 * Sends a socket message to the parser registered under its type key and returns that parser's
 * SocketData; an unknown type throws.
 */
package com.brilaria.core.network.socket.parser

import android.text.TextUtils
import com.brilaria.core.network.parser.StringMessageParser
import com.brilaria.core.network.socket.model.SocketData

class MessageFactory(private val parsers: HashMap<String, StringMessageParser>) {

    @Throws(Exception::class)
    fun createSocketData(type: String, message: String): SocketData {
        // HashMap keys are unique, so at most one parser matches, and TextUtils.equals treats two
        // nulls as equal.
        for ((key, value) in parsers) {
            if (TextUtils.equals(key,type)) {
                return value.parseData(message)
            }
        }
        throw Exception("Can't parse socket message: $message")
    }
}
