/*
 * Merges several document-list flows into one flow of upload error flags, which is recomputed
 * whenever any source emits a new list.
 */
package com.brilaria.data.verification.repository

import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.domain.verification.model.UploadIdErrors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

internal class ErrorBadgeCombinedFlow(
    private val flows: Array<Flow<List<UploadDocument>>>,
    private val repository: UploadDocumentsRepositoryImpl,
) : Flow<UploadIdErrors> {
    /**
     * Each collect starts a fresh combineTransform, which emits nothing until every source flow
     * has emitted at least once.
     */
    override suspend fun collect(collector: FlowCollector<UploadIdErrors>) {
        // ErrorBadgeCombiner reads indices 0 to 8, so flows needs at least nine entries in that
        // fixed order.
        collector.emitAll(
            combineTransform<List<UploadDocument>, UploadIdErrors>(
                *flows,
                transform = ErrorBadgeCombiner(repository),
            )
        )
    }
}
