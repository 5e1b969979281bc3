/*
 * Holds one shared constant: 100 historical entries per request.
 */
package com.brilaria.core.domain.historical.model

object HistoricalConfig {
    const val ENTRIES_COUNT_PER_REQUEST = 100
}
