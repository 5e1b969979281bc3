/*
 * Turns each received document list into one String by calling the repository's mapDocumentStatus
 * with the held proof document, then emits that String downstream.
 */
package com.brilaria.data.verification.repository

import com.brilaria.core.domain.verification.model.ProofDocument
import com.brilaria.core.domain.verification.model.UploadDocument
import kotlinx.coroutines.flow.FlowCollector

class StatusMapCollector(
    private val collector: FlowCollector<String>,
    private val repository: UploadDocumentsRepositoryImpl,
    private val proofDocument: ProofDocument
) : FlowCollector<List<UploadDocument>> {
    override suspend fun emit(value: List<UploadDocument>) {
        // Runs once per upstream list, so downstream gets exactly one String for each list.
        val emit = repository.mapDocumentStatus(value, proofDocument)
        collector.emit(emit)
    }
}
