/*
 * Keeps a text record of the latest login exchange. For any request whose URL contains
 * /authenticate, it stores the URL and request headers, then appends the response code, the
 * response's request URL and the response headers. Values of sensitive headers are replaced by a
 * mask, so credentials do not end up in the stored text.
 */
package com.brilaria.core.network.interceptors

import java.io.IOException

import javax.inject.Inject

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class LoginLogsInterceptor @Inject constructor() : Interceptor {
    /**
     * Replaced, not appended, at the start of each login request, so it only holds the most recent
     * attempt; it stays empty until the first one.
     */
    var lastLoginLog: String = ""
        private set

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val isLoginRequest = request.url.toString().contains(LOGIN_REQUEST_PATH)
        if (isLoginRequest) {
            lastLoginLog = "${request.url} \n ${request.headers.toLogString()}"
        }
        val response = chain.proceed(request)
        if (isLoginRequest) {
            lastLoginLog += "\n <-- ${response.code} ${response.request.url} \n ${response.headers.toLogString()}"
        }

        return response
    }

    private fun Headers.toLogString(): String {
        return buildString {
            val size = size
            var index = 0
            while (index < size) {
                val name = name(index)
                val value = if (isSensitiveHeader(name)) "██" else value(index)
                append(name).append(": ").append(value).append("\n")
                index += 1
            }
        }
    }

    private fun isSensitiveHeader(name: String): Boolean {
        // Header names are case-insensitive in HTTP, so the match ignores case.
        return name.equals("Authorization", ignoreCase = true) ||
                name.equals("Cookie", ignoreCase = true) ||
                name.equals("Proxy-Authorization", ignoreCase = true) ||
                name.equals("Set-Cookie", ignoreCase = true) ||
                name.equals("X-Signature", ignoreCase = true)
    }

    companion object {
        private const val LOGIN_REQUEST_PATH = "/authenticate"
    }
}
