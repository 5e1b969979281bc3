/*
 * Turns a flow of document lists into a flow of the last rejected document. Each collect routes
 * every upstream list through RejectedDocumentsCollector in the collecting coroutine.
 */
package com.brilaria.feature.profile.verification_status.status

import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RejectedDocumentsFlow(
    private val upstream: Flow<@JvmSuppressWildcards List<UploadDocument>>
) : Flow<UploadItem.DocumentRejected?> {

    override suspend fun collect(collector: FlowCollector<UploadItem.DocumentRejected?>) {
        upstream.collect(RejectedDocumentsCollector(collector))
    }
}
