/*
 * Loads the document list for a locale by awaiting the repository's Single inside forResult,
 * turning the RxJava call into a suspend call.
 */
package com.brilaria.core.domain.verification.upload_document.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class FetchDocumentsUseCase @Inject constructor(
    private val uploadDocumentsRepository: UploadDocumentsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<List<UploadDocument>>(dispatcher) {

    suspend operator fun invoke(locale: String) = forResult {
        // await suspends until the Single emits, and any error from the Single is thrown here,
        // inside forResult.
        uploadDocumentsRepository.fetchDocuments(locale).await()
    }
}
