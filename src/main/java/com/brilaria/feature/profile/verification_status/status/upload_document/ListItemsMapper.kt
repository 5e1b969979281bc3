/*
 * Turns the combined document list, fetch-loading flag and removed-document state into the UI item
 * list and emits it to the collector. With no documents it emits instruction items; otherwise it
 * emits the document items built by the view model. The view model supplies both item lists, and
 * params fixes the document type.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.domain.verification.model.VerificationType

import kotlinx.coroutines.flow.FlowCollector

class ListItemsMapper(
    private val viewModel: UploadDocumentViewModel,
    private val params: UploadDocumentViewModel.InitParams
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<UploadItem>>,
        triple: Triple<List<UploadDocument>, Boolean, UploadDocumentViewModel.RemovedDocument>
    ) {
        val (documents, isFetchDocumentLoading, item) = triple
        if (documents.isEmpty()) {
            // requireNotNull throws IllegalArgumentException if initParams holds no value or no
            // verificationType yet, so those must be set before an empty document list arrives.
            // For KYC the Passport instructions are used whatever params.documentType is.
            val instructionList = if (requireNotNull(viewModel.initParams.value?.verificationType) == VerificationType.KYC)
                viewModel.getInstructionListItems(DocumentType.Passport)
            else viewModel.getInstructionListItems(params.documentType)
            collector.emit(
                instructionList
            )
        } else {
            // The loading flag and removed item are used only in this branch; the instruction
            // branch ignores them.
            val documentList = viewModel.getDocumentListItems(
                documents,
                params.documentType,
                isFetchDocumentLoading,
                item
            )
            collector.emit(documentList)
        }
    }
}
