/*
 * Keeps a live list of additional KYC documents, each holding only the uploaded files of its own
 * type. The file list and the document list are read from the repository as two flows and joined
 * with combine, so a change in either one rebuilds the list.
 */
package com.brilaria.core.domain.profile.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.verification.model.kyc.KycDocuments
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

class ObserveKycAdditionalDocumentsUseCase @Inject constructor(
    private val uploadDocumentsRepository: UploadDocumentsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : AlwaysSuccessFlowUseCase<List<KycDocuments>>(dispatcher) {

    operator fun invoke() = execute {
        // Null document lists are dropped, so nothing is emitted until both flows have a value.
        // Files whose type matches no document are left out, and documents that share a type each
        // get the same files.
        combine(
            uploadDocumentsRepository.getKycAdditionalDocumentFiles(),
            uploadDocumentsRepository.getKycAdditionalDocuments()
                .filterNotNull()
        ) { documentsFiles, kycDocumentsList ->
            kycDocumentsList.map { kycDocuments ->
                kycDocuments.copy(files = documentsFiles.filter { it.type == kycDocuments.type })
            }
        }
    }
}
