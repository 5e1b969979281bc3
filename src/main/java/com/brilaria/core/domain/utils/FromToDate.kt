/*
 * Pairs a start and an end value, both Long, as one immutable value.
 */
package com.brilaria.core.domain.utils

data class FromToDate(
    val from: Long,
    val to: Long
)
