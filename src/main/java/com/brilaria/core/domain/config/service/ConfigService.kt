/*
 * Fetches a trader room jurisdiction URL as an Rx Single from four string inputs, and holds two
 * shared direction constants.
 */
package com.brilaria.core.domain.config.service

import io.reactivex.Single

interface ConfigService {
    fun getTraderroomJurisdictionUrl(
        locale: String,
        id: String,
        type: String,
        token: String
    ): Single<String>

    companion object {
        const val HISTORICAL_DATA_AFTER = "after"
        const val HISTORICAL_DATA_BEFORE = "before"
    }
}
