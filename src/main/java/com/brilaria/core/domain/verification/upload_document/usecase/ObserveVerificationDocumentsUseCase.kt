/*
 * Streams the repository's full verification document list through
 * AlwaysSuccessFlowUseCase.execute with no DocumentType filter, unlike
 * ObserveUploadDocumentsUseCase, which goes through ofType.
 */
package com.brilaria.core.domain.verification.upload_document.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ObserveVerificationDocumentsUseCase @Inject constructor(
    private val uploadDocumentsRepository: UploadDocumentsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : AlwaysSuccessFlowUseCase<List<UploadDocument>>(dispatcher) {

    /**
     * Takes no locale, because getVerificationDocuments needs none.
     */
    operator fun invoke() = execute {
        uploadDocumentsRepository.getVerificationDocuments()
    }
}
