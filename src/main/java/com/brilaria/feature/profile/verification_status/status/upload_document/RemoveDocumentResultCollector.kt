/*
 * Forwards only the result field of each removed-document value to the view model's
 * removeDocumentResult by calling send.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import kotlinx.coroutines.flow.FlowCollector

class RemoveDocumentResultCollector(
    private val viewModel: UploadDocumentViewModel
) : FlowCollector<UploadDocumentViewModel.RemovedDocument> {

    override suspend fun emit(value: UploadDocumentViewModel.RemovedDocument) {
        viewModel.removeDocumentResult.send(value.result)
    }

}
