/*
 * Pairs a stored affid, which may be null, with its stored timestamp.
 */
package com.brilaria.deeplinking.model

data class AffidWithTimestamp(
    val affid: String?,
    val timestamp: Long
)
