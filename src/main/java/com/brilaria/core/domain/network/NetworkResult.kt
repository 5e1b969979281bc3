/*
 * Pairs an optional success payload with an optional error payload, both defaulting to null.
 */
package com.brilaria.core.domain.network

data class NetworkResult<out S : Any, out E : Any>(
    val successResult: S? = null,
    val errorResult: E? = null,
)
