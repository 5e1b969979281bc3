/*
 * Builds an OkHttp Request when called; as a fun interface, it can be implemented with a lambda.
 */
package com.brilaria.core.network.model

import okhttp3.Request

fun interface RequestFactory {
    fun createRequest(): Request
}
