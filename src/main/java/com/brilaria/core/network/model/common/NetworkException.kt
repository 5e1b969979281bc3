/*
 * Sealed network failure type: either an error carrying a code and message, or Unknown.
 */
package com.brilaria.core.network.model.common

sealed class NetworkException: Exception() {
    class Exception(val code: Int, val msg: String): NetworkException()
    object Unknown: NetworkException()
}
