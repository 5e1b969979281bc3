/*
 * Declares the instrument data contract: Flow streams for grouped, per-category, favourite, single
 * and updated instruments, plus suspend calls that load categories, change subscriptions, check
 * market state and reorder instruments. Callers observe the Flows for data and change it through
 * the suspend functions.
 */
package com.brilaria.core.domain.instruments.repository

import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.model.InstrumentCategory
import kotlinx.coroutines.flow.Flow

interface InstrumentsRepository {

    fun getAllInstruments(): Flow<Map<InstrumentCategory, List<Instrument>>>

    fun getInstrumentsByCategory(category: InstrumentCategory?): Flow<List<Instrument>>

    fun getFavouriteInstruments(): Flow<List<Instrument>>

    fun getInstrumentFlow(name: String): Flow<Instrument>

    fun getUpdatedInstrument(): Flow<Instrument>

    fun getUniqueInstruments(): Flow<Map<InstrumentCategory, List<Instrument>>>

    fun getInstrumentSubscribeAction(): Flow<String>

    suspend fun getInstrument(name: String): Instrument?

    suspend fun loadInstrumentCategories()

    /**
     * withApiRequest defaults to true, so a caller that passes only the name always gets the true
     * branch of the implementation.
     */
    suspend fun subscribeInstrument(instrumentName: String, withApiRequest: Boolean = true)

    suspend fun unsubscribeInstrument(instrumentName: String)

    suspend fun marketsNotClosed(): Boolean

    suspend fun setInstrumentIndex(instrument: Instrument, newIndex: Int)

    suspend fun updateInstrumentSorting(instrumentNames: List<String?>)
}
