/*
 * Carries whether caching historical data succeeded and, if it failed, the error.
 */
package com.brilaria.core.domain.chart.model

data class CacheHistoricalDataResult(
    val success: Boolean,
    val error: Throwable?
)
