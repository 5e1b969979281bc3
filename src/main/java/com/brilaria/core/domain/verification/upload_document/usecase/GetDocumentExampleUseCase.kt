/*
 * Returns the example document address for a locale and DocumentType by delegating to
 * ExampleDocumentUrlBuilder, as a plain synchronous call with no dispatcher or result wrapper.
 */
package com.brilaria.core.domain.verification.upload_document.usecase

import com.brilaria.core.domain.utils.ExampleDocumentUrlBuilder
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.util.uri.UriWrapper
import javax.inject.Inject

class GetDocumentExampleUseCase @Inject constructor(
    private val exampleDocumentUrlBuilder: ExampleDocumentUrlBuilder
) {
    operator fun invoke(locale: String, documentType: DocumentType): UriWrapper {
        return exampleDocumentUrlBuilder.getUri(locale, documentType)
    }
}
