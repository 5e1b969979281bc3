/*
 * Collects upload results and passes each one to send on the view model's uploadDocumentsResult,
 * so emit returns only after that send returns.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import com.brilaria.core.domain.utils.result.DelayedResult

import kotlinx.coroutines.flow.FlowCollector

class UploadDocumentsResultCollector(
    private val viewModel: UploadDocumentViewModel
) : FlowCollector<DelayedResult<Unit>> {

    override suspend fun emit(value: DelayedResult<Unit>) {
        viewModel.uploadDocumentsResult.send(value)
    }

}
