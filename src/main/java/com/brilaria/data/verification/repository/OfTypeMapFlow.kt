/*
 * Flow that filters each upstream document list by type, by collecting the upstream through an
 * OfTypeMapCollector wrapped around the caller's collector.
 */
package com.brilaria.data.verification.repository

import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.UploadDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfTypeMapFlow(
    private val upstream: Flow<List<UploadDocument>>,
    private val documentTypes: Array<out DocumentType>
) : Flow<List<UploadDocument>> {
    override suspend fun collect(collector: FlowCollector<List<UploadDocument>>) {
        // Each collect call builds a new filtering collector and collects the upstream again for
        // that caller.
        upstream.collect(OfTypeMapCollector(collector, documentTypes))
    }
}
