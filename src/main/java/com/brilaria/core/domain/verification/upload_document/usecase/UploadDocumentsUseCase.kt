/*
 * Sends documents of one DocumentType for a verification type by awaiting the repository's
 * Completable inside forResult, which gives callers a Result<Unit>.
 */
package com.brilaria.core.domain.verification.upload_document.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.utils.result.Result
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.VerificationType
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class UploadDocumentsUseCase @Inject constructor(
    private val uploadDocumentsRepository: UploadDocumentsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit>(dispatcher) {

    /**
     * Takes the locale as an argument, whereas RemoveDocumentUseCase reads it from an injected
     * provider. The explicit return type fixes forResult's value to Result<Unit>.
     */
    suspend operator fun invoke(
        documentType: DocumentType,
        locale: String,
        verificationType: VerificationType
    ): Result<Unit> = forResult {
        uploadDocumentsRepository.upload(locale, documentType, verificationType).await()
    }
}
