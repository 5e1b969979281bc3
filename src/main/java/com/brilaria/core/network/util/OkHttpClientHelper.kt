/*
 * Builds a Scarlet WebSocket.Factory on top of an existing OkHttpClient. The client is wrapped in
 * a connection establisher that gets its requests from the session-backed request factory. That
 * establisher is then paired with the socket observer factory.
 */
package com.brilaria.core.network.util

import com.tinder.scarlet.WebSocket
import com.brilaria.core.domain.config.service.ApiConfigProvider
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.network.observer.ObserveSocketFactory
import com.brilaria.core.network.socket.OkHttpClientWebSocketConnectionEstablisher
import com.brilaria.core.network.socket.OkHttpWebSocket
import okhttp3.OkHttpClient

fun OkHttpClient.newWebSocketFactory(
    sessionRepository: SessionRepository,
    observeSocketFactory: ObserveSocketFactory,
    apiConfigProvider: ApiConfigProvider
): WebSocket.Factory {
    // One sessionRepository instance is shared by both the request factory and the establisher.
    val connectionEstablisher = OkHttpClientWebSocketConnectionEstablisher(
        okHttpClient = this,
        requestFactory = StaticUrlSessionDependableRequestFactory(sessionRepository, apiConfigProvider),
        sessionRepository = sessionRepository
    )
    return OkHttpWebSocket.Factory(connectionEstablisher, observeSocketFactory)
}
