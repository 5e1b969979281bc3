/*
 * Contract for turning one JSON string into a SocketData value.
 */
package com.brilaria.core.network.parser

import com.brilaria.core.network.socket.model.SocketData

abstract class StringMessageParser {

    abstract fun parseData(json: String): SocketData
}
