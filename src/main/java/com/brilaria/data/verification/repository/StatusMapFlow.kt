/*
 * Flow of Strings built on an upstream of document lists; collecting it collects the upstream
 * through a StatusMapCollector that maps each list.
 */
package com.brilaria.data.verification.repository

import com.brilaria.core.domain.verification.model.ProofDocument
import com.brilaria.core.domain.verification.model.UploadDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusMapFlow(
    private val upstream: Flow<List<UploadDocument>>,
    private val repository: UploadDocumentsRepositoryImpl,
    private val proofDocument: ProofDocument
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Every collection shares the same repository and proof document, but a new collector is
        // made each time.
        upstream.collect(StatusMapCollector(collector, repository, proofDocument))
    }
}
