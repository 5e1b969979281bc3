/*
 * Maps a document-list flow to a flow of Booleans that tells whether any listed document is not
 * remote.
 */
package com.brilaria.data.verification.repository

import com.brilaria.core.domain.verification.model.UploadDocument

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasUnuploadedDocumentsFlow(
    private val source: Flow<List<UploadDocument>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a new collection of source and emits one Boolean per list, in the
        // same order.
        source.collect(HasUnuploadedDocumentsCollector(collector))
    }
}
