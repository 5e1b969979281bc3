/*
 * Recovers from a rejected marketplace session. When a request that carried a non-empty sid header
 * gets a 401, it waits, fetches a fresh sid from the session repository and resends the original
 * request with it. Up to three retries are made, 5 seconds apart, blocking the calling thread. The
 * first non-401 response is returned.
 */
package com.brilaria.core.network.interceptors

import com.brilaria.core.domain.session.repository.SessionRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.await

import okhttp3.Interceptor
import okhttp3.Response

internal class MarketplaceSidInterceptor @Inject constructor(
    private val sessionRepository: SessionRepository
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response = with(chain) {
        request().run {
            val sid = header("sid")

            var response = proceed(this)
            response.apply {
                // Session rejected: fetch a fresh sid and retry the request a few times
                if (!sid.isNullOrEmpty() && code == 401) {
                    repeat(MAX_RETRY_COUNT) {
                        val newSid = runBlocking {
                            delay(RETRY_DELAY_MS)
                            runCatching { sessionRepository.marketPlaceToken().await().ssid }.getOrNull()
                        } ?: return response

                        response.close()

                        response = proceed(this@run.newBuilder().header("sid", newSid).build())

                        if (response.code != 401) {
                            return response
                        }
                    }
                }
            }
            // After three 401s in a row, the last 401 response is returned.
            response
        }
    }

    private companion object {
        private const val MAX_RETRY_COUNT = 3
        private const val RETRY_DELAY_MS = 5_000L
    }
}
