/*
 * Opens an OkHttp WebSocket for the given listener, building a fresh request from the request
 * factory on each call. If building or opening the socket throws IllegalArgumentException, the
 * error is caught and reported to Crashlytics instead of reaching the caller, and no socket is
 * opened.
 */
package com.brilaria.core.network.socket

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.network.model.RequestFactory
import okhttp3.OkHttpClient
import okhttp3.WebSocketListener

class OkHttpClientWebSocketConnectionEstablisher(private val okHttpClient: OkHttpClient,
                                                 private val requestFactory: RequestFactory,
                                                 private val sessionRepository: SessionRepository)
    : OkHttpWebSocket.ConnectionEstablisher {

    override fun establishConnection(webSocketListener: WebSocketListener) {
        try {
            val socketRequest = requestFactory.createRequest()
            okHttpClient.newWebSocket(socketRequest, webSocketListener)
        } catch (illegalArgumentException: IllegalArgumentException) {
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            // Logs the session's marketplace token URL first, so the recorded exception carries
            // that URL as context.
            firebaseCrashlytics.log(sessionRepository.getMarketPlaceToken().url)
            firebaseCrashlytics.recordException(illegalArgumentException)

        }
    }
}
