/*
 * OkHttp listener callbacks become Scarlet events on one serialized processor. open() subscribes
 * to that processor, starts the connection when its stream is subscribed, and updates the live
 * socket as events pass, while send, close and cancel act on that socket under the instance lock.
 * The socket is stored on opened and cleared on closed or failed, and at that point the processor
 * completes and carries no more events.
 */
package com.brilaria.core.network.socket

import com.tinder.scarlet.Message
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.Stream
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.utils.FlowableStream
import com.brilaria.core.network.observer.ObserveSocketFactory
import io.reactivex.processors.PublishProcessor
import okhttp3.Response
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * Scarlet's OkHttp web socket, with the raw event stream passed through [ObserveSocketFactory]
 * before it reaches Scarlet. Connection events are handled on the raw stream, so the OkHttp socket
 * is kept and dropped whatever the observer buffers. One instance serves one connection.
 */
class OkHttpWebSocket(
    private val connectionEstablisher: ConnectionEstablisher,
    private val observeSocketFactory: ObserveSocketFactory
) : WebSocket {

    /**
     * toSerialized lets OkHttp threads call onNext and onComplete concurrently and still deliver
     * in order; a PublishProcessor keeps no past events and reaches only current subscribers.
     */
    private val processor = PublishProcessor.create<WebSocket.Event>().toSerialized()
    /**
     * Null before OnConnectionOpened and after closed or failed; read and written only in
     * synchronized methods.
     */
    private var webSocket: okhttp3.WebSocket? = null

    private val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) =
            processor.onNext(WebSocket.Event.OnConnectionOpened(webSocket))

        override fun onMessage(webSocket: okhttp3.WebSocket, bytes: ByteString) =
            processor.onNext(WebSocket.Event.OnMessageReceived(Message.Bytes(bytes.toByteArray())))

        override fun onMessage(webSocket: okhttp3.WebSocket, text: String) =
            processor.onNext(WebSocket.Event.OnMessageReceived(Message.Text(text)))

        override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) =
            processor.onNext(WebSocket.Event.OnConnectionClosing(ShutdownReason(code, reason)))

        override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) =
            processor.onNext(WebSocket.Event.OnConnectionClosed(ShutdownReason(code, reason)))

        override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: Response?) =
            processor.onNext(WebSocket.Event.OnConnectionFailed(t))
    }

    override fun open(): Stream<WebSocket.Event> {
        // A PublishProcessor cannot slow OkHttp down, so onBackpressureBuffer holds events that
        // have not been requested instead of failing. The connection starts only on subscription,
        // and each event updates socket state before the observer sees it.
        val events = processor.onBackpressureBuffer()
            .doOnSubscribe { connectionEstablisher.establishConnection(listener) }
            .doOnNext(::handleWebSocketEvent)
        return FlowableStream(observeSocketFactory.createSocketObserver(events))
    }

    /**
     * Returns false while no socket is open, without queuing the message; otherwise it returns
     * OkHttp's own send result.
     */
    @Synchronized
    override fun send(message: Message): Boolean = when (message) {
        is Message.Text -> webSocket?.send(message.value) ?: false
        is Message.Bytes -> webSocket?.send(message.value.toByteString()) ?: false
    }

    @Synchronized
    override fun close(shutdownReason: ShutdownReason): Boolean =
        webSocket?.close(shutdownReason.code, shutdownReason.reason) ?: false

    /**
     * Drops the connection at once with no close handshake; does nothing when there is no socket.
     */
    @Synchronized
    override fun cancel() {
        webSocket?.cancel()
    }

    /**
     * Runs on the event stream through doOnNext; the shared lock keeps webSocket from changing
     * during send, close or cancel.
     */
    @Synchronized
    private fun handleWebSocketEvent(event: WebSocket.Event) {
        // Opened stores the socket; closing answers the server's close with a graceful close from
        // this side; closed or failed ends the connection; message events change nothing here.
        when (event) {
            is WebSocket.Event.OnConnectionOpened<*> -> webSocket = event.webSocket as okhttp3.WebSocket
            is WebSocket.Event.OnConnectionClosing -> close(ShutdownReason.GRACEFUL)
            is WebSocket.Event.OnConnectionClosed, is WebSocket.Event.OnConnectionFailed -> {
                // Cleared first, so later send and close calls return false.
                webSocket = null
                // Completing ends the event stream, so downstream learns the connection is over.
                processor.onComplete()
            }
            else -> Unit
        }
    }

    /**
     * Called once for each subscription to open()'s stream, with the listener that feeds the
     * processor.
     */
    interface ConnectionEstablisher {
        fun establishConnection(webSocketListener: WebSocketListener)
    }

    class Factory(
        private val connectionEstablisher: ConnectionEstablisher,
        private val observeSocketFactory: ObserveSocketFactory
    ) : WebSocket.Factory {
        /**
         * Every call builds a fresh instance with its own processor and socket, and all instances
         * share the same establisher and observer factory.
         */
        override fun create(): WebSocket = OkHttpWebSocket(connectionEstablisher, observeSocketFactory)
    }
}
