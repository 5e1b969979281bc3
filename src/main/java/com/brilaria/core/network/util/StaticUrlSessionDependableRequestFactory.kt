/*
 * Builds the WebSocket handshake request from the marketplace token, which it fetches from the
 * session repository on every call.
 */
package com.brilaria.core.network.util

import com.brilaria.core.domain.config.service.ApiConfigProvider
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.network.model.RequestFactory
import okhttp3.Request
import timber.log.Timber

class StaticUrlSessionDependableRequestFactory(
    private val sessionRepository: SessionRepository,
    private val apiConfigProvider: ApiConfigProvider
) : RequestFactory {

    override fun createRequest(): Request {
        val marketToken = sessionRepository.getMarketPlaceToken()
        Timber.d("[$TAG] RequestFactory url: ${marketToken.url}")
        // The path is appended without inserting a slash, so the token url must already end in
        // one: "host/" becomes "host/ws/", while "host" would become "hostws/".
        return Request.Builder()
            .url("${marketToken.url}ws/")
            .addHeader("sid", marketToken.ssid)
            .build()
    }

    private companion object {
        private const val TAG = "RxSocket"
    }
}
