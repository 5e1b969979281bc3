/*
 * Contract for transforming a web socket event stream before consumers receive it.
 */
package com.brilaria.core.network.observer

import com.tinder.scarlet.WebSocket
import io.reactivex.Flowable

interface ObserveSocketFactory {
    fun createSocketObserver(eventProcessor: Flowable<WebSocket.Event>): Flowable<WebSocket.Event>
}
