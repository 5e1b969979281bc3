/*
 * Declares lower-level instrument operations: subscribing and unsubscribing by name, fetching the
 * full list, subscribing a category group and storing a sort index.
 */
package com.brilaria.core.domain.instruments.repository

import com.brilaria.core.domain.instruments.model.Instrument

interface InstrumentsService {
    suspend fun unsubscribeInstrument(instrumentName: String)

    suspend fun subscribeInstrument(instrumentName: String)

    suspend fun getAllInstruments(): List<Instrument>

    suspend fun subscribeGroup(category: String, group: String? = null)

    suspend fun setSortIndex(name: String, index: Int)
}
