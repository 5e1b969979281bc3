/*
 * Streams the additional KYC documents, each with the uploaded files of its type attached.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.verification.model.kyc.KycDocuments
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

class GetKycAdditionalDocumentsUseCase @Inject constructor(
    private val uploadDocumentsRepository: UploadDocumentsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<List<KycDocuments>>(dispatcher) {

    /**
     * combine emits only after both flows have emitted, and filterNotNull holds output back until
     * the documents are non-null. For example, documents A and B with uploads A1, A2 and C1 give A
     * with [A1, A2], B with [], and C1 dropped.
     */
    operator fun invoke(): Flow<List<KycDocuments>> = combine(
        uploadDocumentsRepository.getKycAdditionalDocumentFiles(),
        uploadDocumentsRepository.getKycAdditionalDocuments().filterNotNull(),
    ) { uploads, documents ->
        documents.map { it.copy(files = uploads.filter { f -> f.type == it.type }) }
    }
}
