/*
 * Deletes a document by id for a verification type by awaiting the repository's Completable inside
 * forResult. The locale is not a parameter; it comes from an injected provider function.
 */
package com.brilaria.core.domain.verification.upload_document.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.verification.model.VerificationType
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class RemoveDocumentUseCase @Inject constructor(
    private val uploadDocumentsRepository: UploadDocumentsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    @LocaleQualifier private val locale: () -> String,
) : FlowUseCase<Unit>(dispatcher) {

    suspend operator fun invoke(id: String, verificationType: VerificationType) = forResult {
        // locale() is invoked on each call rather than captured once at injection, so every
        // removal uses the provider's current answer.
        uploadDocumentsRepository.remove(locale(), id, verificationType).await()
    }

}
