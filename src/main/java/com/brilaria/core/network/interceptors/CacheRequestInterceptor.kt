package com.brilaria.core.network.interceptors

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

internal class CacheRequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val ignoreCacheControl = chain.request().header("F4Y-Cache-Control-Ignore") != null

        val request = if (ignoreCacheControl) {
            // The marker is only a local signal between caller and interceptor, so it is stripped
            // and the server never sees it.
            chain.request().newBuilder().removeHeader("F4Y-Cache-Control-Ignore").build()
        } else {
            chain.request()
        }

        val response = chain.proceed(request)
        return if (ignoreCacheControl) {
            response.newBuilder().removeHeader("pragma").header("Cache-Control", "max-age=3600").build()
        } else {
            response
        }
    }
}
