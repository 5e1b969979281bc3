/*
 * Passes a picked document to UploadDocumentsRepository.add after converting its platform Uri to a
 * UriWrapper through UriConverter. Unlike the other FlowUseCase subclasses here, invoke neither
 * suspends nor goes through a base-class helper. It therefore runs on the caller's thread, and the
 * injected dispatcher is only handed to the base class.
 */
package com.brilaria.core.domain.verification.upload_document.usecase

import android.net.Uri
import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.VerificationType
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import com.brilaria.core.util.uri.UriConverter
import com.brilaria.core.util.uri.UriWrapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class AddDocumentUseCase @Inject constructor(
    private val uploadDocumentsRepository: UploadDocumentsRepository,
    private val uriConverter: UriConverter,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit>(dispatcher) {

    /**
     * thumbnailUri is already a UriWrapper and is passed on unconverted. Because it defaults to
     * null and sits before verificationType, a caller that omits it must name verificationType.
     */
    operator fun invoke(
        documentType: DocumentType,
        uri: Uri,
        fileName: String,
        thumbnailUri: UriWrapper? = null,
        verificationType: VerificationType
    ) {
        uploadDocumentsRepository.add(
            verificationType = verificationType,
            uri = uriConverter.toUriWrapper(uri),
            thumbnailUri = thumbnailUri,
            fileName = fileName,
            type = documentType
        )
    }
}
