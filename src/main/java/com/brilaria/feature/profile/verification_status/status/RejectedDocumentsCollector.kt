/*
 * Reduces each uploaded-document list to at most one rejection before passing it on.
 */
package com.brilaria.feature.profile.verification_status.status

import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem
import kotlinx.coroutines.flow.FlowCollector

class RejectedDocumentsCollector(
    private val collector: FlowCollector<UploadItem.DocumentRejected?>
) : FlowCollector<List<UploadDocument>> {

    override suspend fun emit(value: List<UploadDocument>) {
        // Only the last rejected entry in list order survives. If no entry has status "rejected",
        // null is emitted.
        collector.emit(
            value.filter { it.status == "rejected" }
                .map(UploadItem::DocumentRejected)
                .lastOrNull()
        )
    }
}
