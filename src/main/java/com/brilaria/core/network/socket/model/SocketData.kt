/*
 * Root of decoded socket messages; EmptyData stands for undecodable input.
 */
package com.brilaria.core.network.socket.model

abstract class SocketData {
    object EmptyData : SocketData()
}
