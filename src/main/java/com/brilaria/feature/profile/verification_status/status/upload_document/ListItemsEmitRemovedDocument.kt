/*
 * Emits one RemovedDocument built from fixed arguments, with its result made by
 * DelayedResult.of(Unit), into the given collector.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import com.brilaria.core.domain.utils.result.DelayedResult

import kotlinx.coroutines.flow.FlowCollector

class ListItemsEmitRemovedDocument {
    suspend operator fun invoke(collector: FlowCollector<UploadDocumentViewModel.RemovedDocument>) {
        collector.emit(UploadDocumentViewModel.RemovedDocument("", DelayedResult.of(Unit)))
    }
}
