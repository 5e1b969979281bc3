package com.brilaria.core.network

private const val TOKEN_TYPE = "Bearer"

/**
 * Adds the "Bearer " prefix unless the string already contains "Bearer" anywhere.
 */
fun String.toBearer(): String = if (contains(TOKEN_TYPE)) {
    this
} else {
    "$TOKEN_TYPE $this"
}
