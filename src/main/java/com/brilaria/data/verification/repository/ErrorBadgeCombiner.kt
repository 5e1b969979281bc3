package com.brilaria.data.verification.repository

import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.domain.verification.model.UploadIdErrors

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorBadgeCombiner(
    private val repository: UploadDocumentsRepositoryImpl,
) : suspend FlowCollector<UploadIdErrors>.(Array<List<UploadDocument>?>) -> Unit {
    /**
     * Slot order must match the flow order: index 0 is the country section through index 8 for
     * FATCA. Fewer than nine flows throws an index error. Slots past 8 are ignored. Emits once per
     * combined update.
     */
    override suspend fun FlowCollector<UploadIdErrors>.invoke(documents: Array<List<UploadDocument>?>) {
        emit(
            UploadIdErrors(
                hasCountrySectionError = repository.isError(documents[0]),
                hasDocumentSectionError = repository.isError(documents[1]),
                hasDocumentNameSectionError = repository.isError(documents[2]),
                hasDocumentPhotoSectionError = repository.isError(documents[3]),
                hasDocumentFileSizeSectionError = repository.isError(documents[4]),
                hasDocumentLimitSectionError = repository.isError(documents[5]),
                hasPersonalDataSectionError = repository.isError(documents[6]),
                hasAddressSectionError = repository.isError(documents[7]),
                hasFATCASectionError = repository.isError(documents[8]),
            )
        )
    }
}
