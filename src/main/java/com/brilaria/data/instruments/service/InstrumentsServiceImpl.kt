/*
 * Exposes instrument calls as suspend functions over RestService. Each call first reads the
 * current marketplace session id, then sends the request and waits for it. await suspends until
 * the Rx source finishes and rethrows any error as an exception.
 */
package com.brilaria.data.instruments.service

import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.model.InstrumentCategory
import com.brilaria.core.domain.instruments.repository.InstrumentsService
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.network.model.instrument.InstrumentResponse
import com.brilaria.core.network.rest.RestService
import com.brilaria.data.utils.extension.toModel
import kotlinx.coroutines.rx2.await

class InstrumentsServiceImpl(
    private val sessionRepository: SessionRepository,
    private var rest: RestService
) : InstrumentsService {

    private var _subscribedInstrumentCategory: InstrumentCategory? = null

    /**
     * The "*" type asks for every instrument, and each response item is mapped to the domain
     * model.
     */
    override suspend fun getAllInstruments(): List<Instrument> {
        return rest
            .getInstruments(getSid(), type = "*")
            .await()
            .map(InstrumentResponse::toModel)
    }

    override suspend fun subscribeInstrument(instrumentName: String) {
        rest
            .subscribe(getSid(), instrumentName)
            .await()
    }

    override suspend fun unsubscribeInstrument(instrumentName: String) {
        rest
            .unsubscribe(getSid(), instrumentName)
            .await()
    }

    /**
     * A null group is passed on to the REST call as is.
     */
    override suspend fun subscribeGroup(category: String, group: String?) {
        rest
            .subscribeGroup(getSid(), category, group)
            .await()
    }

    override suspend fun setSortIndex(name: String, index: Int) {
        rest
            .setSortIndex(getSid(), name, index)
            .await()
    }

    /**
     * The session id is read fresh on each call. If any link in the chain is null, this throws
     * IllegalArgumentException with "No active session" before any request is sent.
     */
    private fun getSid(): String {
        return requireNotNull(sessionRepository.session?.marketplaceSession?.sid) { "No active session" }
    }
}
