/*
 * Converts network KYC document responses into domain models. Type and status go through their
 * fromOrDefault lookups, and each uploaded file is mapped with the caller's formatter. Both type
 * lookups pass true as the second argument.
 */
package com.brilaria.data.verification.model.mapper

import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.domain.verification.model.kyc.KycDocuments
import com.brilaria.core.domain.verification.model.kyc.KycVerificationStatus
import com.brilaria.core.network.model.verification.KycDocumentResponse
import com.brilaria.core.network.model.verification.KycUploadDocumentResponse
import com.brilaria.core.util.uri.UriWrapper
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

internal fun KycDocumentResponse.toModel(timeFormatter: DateTimeFormatter) = run {
    KycDocuments(
        DocumentType.fromOrDefault(type, true),
        KycVerificationStatus.fromOrDefault(status),
        files.map { it.toModel(timeFormatter) }
    )
}

/**
 * Builds a remote, non-reverification upload with an empty URI wrapper, and turns a missing
 * comment into empty text.
 */
private fun KycUploadDocumentResponse.toModel(timeFormatter: DateTimeFormatter) = run {
    UploadDocument(
            uri = UriWrapper.EMPTY,
        id = id,
        type = DocumentType.fromOrDefault(type, true),
        fileName = name,
        status = status,
        comment = comment.orEmpty(),
        isRemote = true,
        isReverification = false,
        checkedAt = try {
            // Without a check time, fall back to the creation date at midnight UTC
            LocalDateTime.parse(
                    checkedAt ?: "${createdAt}T00:00:00+00:00",
                    timeFormatter
            )
        } catch (e: Throwable) {
            // If either the real check time or the midnight fallback fails to parse with this
            // formatter, checkedAt becomes null and the mapping still succeeds.
            null
        }
    )
}
