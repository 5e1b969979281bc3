/*
 * Exposes the repository's flow of documents for the given DocumentTypes through
 * AlwaysSuccessFlowUseCase.execute, with the injected IO dispatcher handed to the base class.
 */
package com.brilaria.core.domain.verification.upload_document.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ObserveUploadDocumentsUseCase @Inject constructor(
    private val uploadDocumentsRepository: UploadDocumentsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : AlwaysSuccessFlowUseCase<List<UploadDocument>>(dispatcher) {

    /**
     * The spread operator * forwards the vararg array as separate arguments, because passing the
     * array itself to ofType's vararg parameter would not compile.
     */
    operator fun invoke(vararg documentType: DocumentType) = execute {
        uploadDocumentsRepository.ofType(*documentType)
    }
}
